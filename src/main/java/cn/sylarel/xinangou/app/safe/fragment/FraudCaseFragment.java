/*
 * Lists fraud case entries in a paged list fragment that uses the same base flow. createAdapter
 * and initPresenter supply the parts, doAction shows the loading view and requests a refresh, and
 * requestData forwards the refresh flag to the presenter. A tap on an entry passes the entry's URL
 * and the host activity to Routers.open, so the entry's own URL decides where the tap leads. A
 * RESULT_OK result under request code 0 reloads the list, and every presenter callback here has an
 * empty body.
 */
package cn.sylarel.xinangou.app.safe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.adapter.FraudCaseListAdapter;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;
import cn.sylarel.xinangou.app.safe.presenter.FraudCaseListContract;
import cn.sylarel.xinangou.app.safe.presenter.FraudCaseListPresenter;
import cn.sylarel.xinangou.lib.base.BaseListFragment;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;
import cn.sylarel.xinangou.lib.base.utils.Routers;

import java.util.List;

public class FraudCaseFragment extends BaseListFragment<FraudCaseListResponse.Fraud, FraudCaseListPresenter>
        implements FraudCaseListContract.View {

    /** 请求码：评价 */
    private static final int REQUEST_CODE_EVALUATE = 0;

    @Override
    protected QuickRecyclerAdapter<FraudCaseListResponse.Fraud> createAdapter() {
        // registerListeners casts mAdapter to FraudCaseListAdapter, so this must keep returning
        // that type.
        return new FraudCaseListAdapter(getActivity());
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.getFraudCaseList(isRefresh);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        ((FraudCaseListAdapter)mAdapter)
                .setOnItemClickListener(new FraudCaseListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(FraudCaseListResponse.Fraud fraud) {
                        // The URL is passed on as received, with no check in this fragment.
                        // getActivity() returns null while the fragment is detached.
                        Routers.open(fraud.getUrl(),getActivity());
                    }

                    @Override
                    public void onItemClick(SearchListResponse.Detection searchlist) {

                    }
                });
    }

    @Override
    protected FraudCaseListPresenter initPresenter() {
        return new FraudCaseListPresenter();
    }

    @Override
    protected void getExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_caselist;
    }

    @Override
    protected void assignViews(View rootView) {
        super.assignViews(rootView);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {
        showLoadingView();
        // Passes true as the refresh flag, so the first load after the loading view is a refresh.
        requestData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == REQUEST_CODE_EVALUATE && resultCode == Activity.RESULT_OK) {
            requestData(true);
        }
    }

    @Override
    public void getCaseSuccess(List<FraudCaseListResponse.Fraud> fraud) {

    }

    @Override
    public void getCaseFailed(String message) {

    }

    @Override
    public void getHistorySuccess() {

    }

    @Override
    public void getHistoryFailed(String message) {

    }

    @Override
    public void getSuccess() {

    }

    @Override
    public void getCircularSuccess() {

    }

    @Override
    public void getCircularFailed(String message) {

    }
}
