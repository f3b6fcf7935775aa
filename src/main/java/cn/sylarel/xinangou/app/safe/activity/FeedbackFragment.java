/*
 * Fragment that lists the feedback records for one company, taking the id from its own arguments.
 * doAction sends a request through CompanyPresenter and shows the loading state. The reply then
 * goes to getSuccess, which shows either the list or an empty state, or to getFailed, which shows
 * an error. The retry button on the error state repeats the same request.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.adapter.ReportFeedbackAdapter;
import cn.sylarel.xinangou.app.safe.model.request.ReportedDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.app.safe.presenter.CompanyContract;
import cn.sylarel.xinangou.app.safe.presenter.CompanyPresenter;
import cn.sylarel.xinangou.lib.base.BaseFragment;
import cn.sylarel.xinangou.lib.base.widgets.LoadingLayout;

public class FeedbackFragment extends BaseFragment<CompanyPresenter> implements CompanyContract.View {
    /**
     * Same key string CompanyActivity uses, so both read the company id under one name.
     */
    private static final String KEY_ID = "CompanyId";
    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;
    private ReportFeedbackAdapter mAdapter;
    /**
     * One request object shared by the first load and every retry; each sets its id again before
     * sending.
     */
    ReportedDetailRequest request = new ReportedDetailRequest();

    /**
     * The id is stored under KEY_ID, and every request sends it.
     */
    public static FeedbackFragment newInstance(String report_id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, report_id);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CompanyPresenter initPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_safe_cpfeedback;
    }

    @Override
    protected void assignViews(View view) {
        mRecyclerView = view.findViewById(R.id.rc_safe_cp_feedbackdetail);
        mLoadingLayout = view.findViewById(R.id.loading_layout);
        // A vertical list in normal, not reversed, order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter=new ReportFeedbackAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListeners() {
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads this fragment's id again, so a retry asks for the same company.
                request.setId(getArguments().getString(KEY_ID));
                mPresenter.getReportedDetail(request);
                mLoadingLayout.showLoading();
            }
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void getExtras(Bundle bundle) {
    }

    /**
     * Loading is shown after the request is sent; the presenter's callback then replaces it with
     * content, empty or error.
     */
    @Override
    protected void doAction() {
        request.setId(getArguments().getString(KEY_ID));
        mPresenter.getReportedDetail(request);

        mLoadingLayout.showLoading();
    }

    @Override
    public void getSuccess(ReportedDetailResponse response) {
        // A null reply and an empty feedback list both end in the same empty state, with its text
        // and image.
        if (response != null) {
            if (response.getFeedbacklist().size() == 0) {
                mLoadingLayout.setEmptyText("公安、工商正在积极调查中，请晚些来查看~");
                mLoadingLayout.setEmptyImage(R.drawable.ic_feedback_empty);
                mLoadingLayout.showEmpty();
            } else {
                // replaceAll swaps out the adapter's rows, so a retry does not add duplicates to
                // earlier results.
                mAdapter.replaceAll(response.getFeedbacklist());
                mLoadingLayout.showContent();
            }
        } else {
            mLoadingLayout.setEmptyText("公安、工商正在积极调查中，请晚些来查看~");
            mLoadingLayout.setEmptyImage(R.drawable.ic_feedback_empty);
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void getFailed() {
        mLoadingLayout.showError();
    }
}
