package cn.sylarel.xinangou.app.safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.activity.CircularListActivity;
import cn.sylarel.xinangou.app.safe.activity.FraudCaseListActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchActivity;
import cn.sylarel.xinangou.app.safe.adapter.FraudCaseAdapter;
import cn.sylarel.xinangou.app.safe.model.request.CircularListRequest;
import cn.sylarel.xinangou.app.safe.model.request.FraudCaseListRequest;
import cn.sylarel.xinangou.app.safe.model.request.SearchHistoryListRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.app.safe.model.response.SearchHistoryListResponse;
import cn.sylarel.xinangou.app.safe.presenter.MainFragmentContract;
import cn.sylarel.xinangou.app.safe.presenter.MainFragmentPresenter;
import cn.sylarel.xinangou.app.safe.widgets.SafeLinearLayoutManager;
import cn.sylarel.xinangou.lib.base.BaseListFragment;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;
import cn.sylarel.xinangou.lib.base.manager.AccountManager;
import cn.sylarel.xinangou.lib.base.manager.MessageManager;
import cn.sylarel.xinangou.lib.base.utils.LoginInterceptor;
import cn.sylarel.xinangou.lib.base.utils.Routers;
import cn.sylarel.xinangou.lib.base.widgets.LoadingLayout;
import cn.sylarel.xinangou.lib.base.widgets.MaterialToolBar;
import cn.sylarel.xinangou.lib.statistics.AnalyticsManager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Home screen list. The flow is: circular list first, then the fraud case list, then the adapter
 * is rebuilt with its header and footer. It also watches the message and account managers so that
 * the toolbar message icon stays current.
 */
public class MainFragment extends BaseListFragment<SearchHistoryListResponse, MainFragmentPresenter>
        implements MainFragmentContract.View, View.OnClickListener, Observer {
    private static final int REQUEST_CODE_SAFE = 100;

    private TextView mTvEnquiries;
    private TextView mTvCircular1;
    private TextView mTvCircular1t;
    private TextView mTvCircular2;
    private TextView mTvCircular2t;
    private RecyclerView mRcSafeCase;
    private MaterialToolBar mToolBar;
    private LoadingLayout mLoadingLayout;
    private LinearLayout mLlCircular;
    private LinearLayout mLlFooter;
    private FraudCaseAdapter mAdapter;
    CircularListResponse mCircularListResponse = new CircularListResponse();
    SearchHistoryListRequest mSearchHistoryListRequest = new SearchHistoryListRequest();
    FraudCaseListRequest mFraudCaseListRequest = new FraudCaseListRequest();
    CircularListRequest mCircularListRequest = new CircularListRequest();
    String[] news1 = new String[]{"伯克希尔-哈撒韦公司", "麦克森公司", "森科能源公司"};
    String[] news2 = new String[]{"威廉莫里森超市连锁公司", "第一资本金融公司", "西尔斯控股"};
    String[] time1 = new String[]{"2016-12-08", "2016-12-08", "2016-12-07"};
    String[] time2 = new String[]{"2016-12-08", "2016-12-07", "2016-12-07"};
    List<FraudCaseListResponse.Fraud> mList = new ArrayList<>();

    @Override
    protected MainFragmentPresenter initPresenter() {
        return new MainFragmentPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_safe;
    }

    @Override
    protected void assignViews(View root) {
        mRcSafeCase = root.findViewById(R.id.rc_safe_case);
        mToolBar = root.findViewById(R.id.safe_toolbar);
        mLoadingLayout = root.findViewById(R.id.loading_layout);
        // mAdapter is still null here. The real adapter is only built once the case request
        // returns, in getCaseSuccess or getCaseFailed.
        SafeLinearLayoutManager safeLinearLayoutManager = new SafeLinearLayoutManager(getContext());
        mRcSafeCase.setLayoutManager(safeLinearLayoutManager);
        mRcSafeCase.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        // Unregisters from both singletons, which were added in registerListeners, so they do not
        // keep a reference to this fragment after it is destroyed.
        AccountManager.getInstance().removeObserver(this);
        MessageManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.onEvent(getActivity(),"mine");
                LoginInterceptor.interceptor(getActivity(), "sylarel://userInfo");
            }
        });
        mToolBar.setOnMenuItemClickListener(new MaterialToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int index) {
                AnalyticsManager.onEvent(getActivity(),"message");
                Routers.open("sylarel://messageCategory", getActivity());
            }
        });
        MessageManager.getInstance().addObserver(this);
        AccountManager.getInstance().addObserver(this);
    }

    @Override
    protected QuickRecyclerAdapter<SearchHistoryListResponse> createAdapter() {
        // Returns null because this screen does not use the base list adapter. It keeps its own
        // FraudCaseAdapter in mAdapter instead.
        return null;
    }

    @Override
    protected void requestData(boolean refresh) {
        // Always asks for the first page of 10 cases, whatever the refresh flag is, so only page
        // one is ever shown.
        mFraudCaseListRequest.setPage_no(1);
        mFraudCaseListRequest.setPage_size(10);
        mPresenter.getFraudCaseList(mFraudCaseListRequest);

    }

    @Override
    protected void getExtras(Bundle extras) {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {
        mLoadingLayout.showLoading();
        // Only the circular list is requested here. The case list follows from getCircularSuccess,
        // so the header has company data before it is filled.
        requestCircularData(true);
        refreshMessageCount();
    }

    private void requestCircularData(boolean refresh) {
        mPresenter.getCircularList(mCircularListRequest);
    }

    private void setHeaderView(RecyclerView view) {
        // Passes the RecyclerView as parent with attach false so the header gets the right layout
        // params without being added twice. It must be called after mAdapter is replaced, because
        // the header belongs to that adapter instance.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_safe_header, view, false);
        mAdapter.setHeaderView(header);
        mTvEnquiries = header.findViewById(R.id.tv_enquiries);
        mTvCircular1 = header.findViewById(R.id.tv_circular1);
        mTvCircular1t = header.findViewById(R.id.tv_circular1t);
        mTvCircular2 = header.findViewById(R.id.tv_circular2);
        mTvCircular2t = header.findViewById(R.id.tv_circular2t);
        mTvEnquiries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen once the search history request returns, whether it
                // succeeds or fails.
                mPresenter.getSearchHistoryList(mSearchHistoryListRequest);
            }
        });
        mLlCircular = header.findViewById(R.id.ll_safe_circular);
        mLlCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CircularListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setFooterView(RecyclerView view) {
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_safe_footer, view, false);
        mAdapter.setFooterView(footer);
        mLlFooter = footer.findViewById(R.id.ll_footer);
        mLlFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FraudCaseListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enquiries:
                mPresenter.getSearchHistoryList(mSearchHistoryListRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void getHistorySuccess() {
        SearchActivity.start(getActivity());
    }

    /**
     * A failed history load still opens search, just without history.
     */
    @Override
    public void getHistoryFailed(String errMsg) {
        mLoadingLayout.showContent();
        SearchActivity.start(getActivity());
    }

    /**
     * Even with no cases, the list is rebuilt from the current mList (empty or the last loaded
     * list) so the header and footer still show.
     */
    @Override
    public void getCaseFailed(String errMsg) {
        mLoadingLayout.showContent();
        mAdapter = new FraudCaseAdapter(mList, getContext());
        mRcSafeCase.setAdapter(mAdapter);
        setHeaderView(mRcSafeCase);
        setFooterView(mRcSafeCase);
        // Both of the first two entries are read, so fewer than two companies hides all four
        // circular fields instead of showing a partial header.
        if (mCircularListResponse != null && mCircularListResponse.getCompanyList() != null && mCircularListResponse.getCompanyList().size() > 1) {
            mTvCircular1.setVisibility(View.VISIBLE);
            mTvCircular1t.setVisibility(View.VISIBLE);
            mTvCircular2.setVisibility(View.VISIBLE);
            mTvCircular2t.setVisibility(View.VISIBLE);
            mTvCircular1.setText(mCircularListResponse.getCompanyList().get(0).getName());
            mTvCircular1t.setText(mCircularListResponse.getCompanyList().get(0).getTime());
            mTvCircular2.setText(mCircularListResponse.getCompanyList().get(1).getName());
            mTvCircular2t.setText(mCircularListResponse.getCompanyList().get(1).getTime());
        } else {
            mTvCircular1.setVisibility(View.GONE);
            mTvCircular1t.setVisibility(View.GONE);
            mTvCircular2.setVisibility(View.GONE);
            mTvCircular2t.setVisibility(View.GONE);
        }

    }

    @Override
    public void getCaseSuccess(List<FraudCaseListResponse.Fraud> list) {
        if (list != null) {
            // A null list keeps the previous mList, so the earlier cases stay on screen.
            mList = list;
        }
        // The adapter is replaced on every load. The header and footer are inflated again, and the
        // view fields are re-bound to the new header.
        mAdapter = new FraudCaseAdapter(mList, getContext());
        mRcSafeCase.setAdapter(mAdapter);
        setHeaderView(mRcSafeCase);
        setFooterView(mRcSafeCase);
        if (mCircularListResponse != null && mCircularListResponse.getCompanyList() != null && mCircularListResponse.getCompanyList().size() > 1) {
            mTvCircular1.setVisibility(View.VISIBLE);
            mTvCircular1t.setVisibility(View.VISIBLE);
            mTvCircular2.setVisibility(View.VISIBLE);
            mTvCircular2t.setVisibility(View.VISIBLE);
            mTvCircular1.setText(mCircularListResponse.getCompanyList().get(0).getName());
            mTvCircular1t.setText(mCircularListResponse.getCompanyList().get(0).getTime());
            mTvCircular2.setText(mCircularListResponse.getCompanyList().get(1).getName());
            mTvCircular2t.setText(mCircularListResponse.getCompanyList().get(1).getTime());
        } else {
            mTvCircular1.setVisibility(View.GONE);
            mTvCircular1t.setVisibility(View.GONE);
            mTvCircular2.setVisibility(View.GONE);
            mTvCircular2t.setVisibility(View.GONE);
        }
        mLoadingLayout.showContent();
    }

    /**
     * The case list is only requested from getCircularSuccess, so if the circular request fails,
     * the list and header are never built.
     */
    @Override
    public void getCircularFailed(String errMsg) {
        mLoadingLayout.showContent();
    }

    @Override
    public void getCircularSuccess(CircularListResponse circularListResponse) {
        mLoadingLayout.showContent();
        // This is stored before requestData, because the case callbacks read it to fill the
        // header.
        mCircularListResponse = circularListResponse;
        requestData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshMessageCount() {
        MenuItem menu = mToolBar.getMenu(0);
        // Any unread count above zero switches to the "new" icon. Zero or below shows the empty
        // icon.
        if (MessageManager.getInstance().getUnReadNum() > 0) {
            menu.setIcon(R.drawable.ic_message_new);
        } else {
            menu.setIcon(R.drawable.ic_message_none);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        Logger.e("监听到消息数量变化");
        // Account status changes are only logged here. Any other observable, meaning the message
        // manager, refreshes the unread icon.
        if (observable instanceof AccountManager.AccountStatusObservable) {
            Logger.e("市场服务，监听到登录状态发生改变");
        } else {
            refreshMessageCount();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the case list each time the fragment is shown again. The presenter check skips
        // calls made before the presenter exists. The circular data is not reloaded, so the header
        // keeps the last circular response.
        if (!hidden && mPresenter != null) {
            mLoadingLayout.showLoading();
            requestData(true);
        }
    }
}
