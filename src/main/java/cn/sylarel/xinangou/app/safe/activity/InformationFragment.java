/*
 * Shows the reports filed against one company, plus that company's name, address, manager and
 * phone. doAction and the LoadingLayout retry both put the id from the fragment arguments into the
 * shared request, pass it to CompanyPresenter and show the loading state. The presenter answers
 * through getSuccess or getFailed, which fill the four text views and move the layout to its
 * empty, content or error state. Create the fragment through newInstance so the arguments hold the
 * id those calls read.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.adapter.ReportCompanyAdapter;
import cn.sylarel.xinangou.app.safe.model.request.ReportedDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.app.safe.presenter.CompanyContract;
import cn.sylarel.xinangou.app.safe.presenter.CompanyPresenter;
import cn.sylarel.xinangou.lib.base.BaseListFragment;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;
import cn.sylarel.xinangou.lib.base.widgets.LoadingLayout;

/**
 * @描述 举报详情
 */
public class InformationFragment extends BaseListFragment<ReportedDetailResponse.ReportedList, CompanyPresenter> implements CompanyContract.View {
    private RecyclerView mRcSafeCpComplaintdetail;
    /**
     * Built once in assignViews; getSuccess swaps its whole item list through replaceAll.
     */
    private ReportCompanyAdapter mAdapter;
    private TextView mTvInformationName;
    private TextView mTvInformationAddress;
    private TextView mTvInformationManager;
    private TextView mTvInformationPhone;


    /**
     * Argument key written by newInstance; each request sends the id stored under it.
     */
    private static final String KEY_ID = "CompanyId";
    /**
     * Holds the list area and switches it between loading, empty, content and error states; its
     * retry button is wired in registerListeners.
     */
    private LoadingLayout mLoadingLayout;

    /**
     * One request object for the fragment's lifetime; each send overwrites its id first, so no
     * value carries over from an earlier call.
     */
    ReportedDetailRequest request = new ReportedDetailRequest();

    /**
     * Stores the id under KEY_ID, where doAction and the retry listener look it up.
     */
    public static InformationFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CompanyPresenter initPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_safe_cpinformation;
    }

    @Override
    protected void assignViews(View view) {
        mTvInformationName = view.findViewById(R.id.tv_information_name);
        mTvInformationAddress = view.findViewById(R.id.tv_information_address);
        mTvInformationManager = view.findViewById(R.id.tv_information_manager);
        mTvInformationPhone = view.findViewById(R.id.tv_information_phone);
        mLoadingLayout = view.findViewById(R.id.loadingLayout);
        mRcSafeCpComplaintdetail = view.findViewById(R.id.rc_safe_cp_complaintdetail);
        // Vertical, not reversed, so entries run top to bottom in adapter order.
        mRcSafeCpComplaintdetail.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        mAdapter = new ReportCompanyAdapter(getActivity());
        mRcSafeCpComplaintdetail.setAdapter(mAdapter);
    }

    @Override
    protected void registerListeners() {
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three steps as doAction, so a retry resends this fragment's company id
                // and puts the layout back into loading.
                request.setId(getArguments().getString(KEY_ID));
                mPresenter.getReportedDetail(request);
                mLoadingLayout.showLoading();
            }
        });
    }

    @Override
    protected QuickRecyclerAdapter createAdapter() {
        return null;
    }

    @Override
    protected void requestData(boolean more) {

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
        // The id comes from this fragment's arguments, so it stays the company it was made for.
        request.setId(getArguments().getString(KEY_ID));
        mPresenter.getReportedDetail(request);
        mLoadingLayout.showLoading();
    }

    @Override
    public void getSuccess(ReportedDetailResponse response) {
        if (response!=null){
            // An empty list only picks the empty state for the list area; the four company fields
            // below are still filled from the same response.
            if (response.getReportedlist().size()==0){
                mLoadingLayout.setEmptyText("公安、工商正在积极调查中，请晚些来查看~");
                mLoadingLayout.setEmptyImage(R.drawable.ic_feedback_empty);
                mLoadingLayout.showEmpty();
            }else {
                // replaceAll swaps out the adapter's earlier items, so a retry after a first load
                // shows the new list rather than adding to the old one.
                mAdapter.replaceAll(response.getReportedlist());
                mLoadingLayout.showContent();
            }
            // TextUtils.isEmpty is true for both null and "", so each of the four fields shows
            // "未知" in either case; a company name of "" shows "未知", while "ABC" shows as is.
            if (TextUtils.isEmpty(response.getCompanyname())) {
                mTvInformationName.setText("未知");
            } else {
                mTvInformationName.setText(response.getCompanyname());
            }
            if (TextUtils.isEmpty(response.getComaddr())) {
                mTvInformationAddress.setText("未知");
            } else {
                mTvInformationAddress.setText(response.getComaddr());
            }
            if (TextUtils.isEmpty(response.getBuyman())) {
                mTvInformationManager.setText("未知");
            } else {
                mTvInformationManager.setText(response.getBuyman());
            }
            if (TextUtils.isEmpty(response.getBuymantel())) {
                mTvInformationPhone.setText("未知");
            } else {
                mTvInformationPhone.setText(response.getBuymantel());
            }
        }else {
            // A null response counts as no data: all four fields get the placeholder, and the list
            // gets the same empty text and image as an empty report list.
            mTvInformationName.setText("未知");
            mTvInformationAddress.setText("未知");
            mTvInformationManager.setText("未知");
            mTvInformationPhone.setText("未知");
            mLoadingLayout.setEmptyText("公安、工商正在积极调查中，请晚些来查看~");
            mLoadingLayout.setEmptyImage(R.drawable.ic_feedback_empty);
            mLoadingLayout.showEmpty();
        }

    }

    @Override
    public void getFailed() {
        // Resets the fields so stale values from an earlier success are not left showing;
        // showError then offers the retry button, which sends the request again.
        mTvInformationName.setText("未知");
        mTvInformationAddress.setText("未知");
        mTvInformationManager.setText("未知");
        mTvInformationPhone.setText("未知");
        mLoadingLayout.showError();
    }
}
