/*
 * Shows a paged list of company entries on top of a list fragment base class that asks
 * createAdapter and initPresenter for its parts. doAction shows the loading view and asks for a
 * fresh list, and requestData hands each refresh or next-page call to the presenter with its
 * refresh flag. Tapping an entry opens the detail screen with that entry's id. A RESULT_OK result
 * under request code 0 reloads the list, and the presenter's success and failure callbacks do
 * nothing here.
 */
package cn.sylarel.xinangou.app.safe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.activity.DetailActivity;
import cn.sylarel.xinangou.app.safe.adapter.CircularListAdapter;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.app.safe.presenter.CircularListContract;
import cn.sylarel.xinangou.app.safe.presenter.CircularListPresenter;
import cn.sylarel.xinangou.lib.base.BaseListFragment;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

public class CircularListFragment extends BaseListFragment<CircularListResponse.CompanyList, CircularListPresenter>
        implements CircularListContract.View {

    /** 请求码：评价*/
    private static final int REQUEST_CODE_EVALUATE = 0;


    @Override
    protected QuickRecyclerAdapter<CircularListResponse.CompanyList> createAdapter() {
        // registerListeners casts mAdapter to CircularListAdapter, so this must keep returning
        // that type or the cast throws.
        return new CircularListAdapter(getActivity());
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.getCircularList(isRefresh);
    }

    @Override
    protected void registerListeners() {
        // The base listeners are registered first, then the item click listener is added on top.
        super.registerListeners();
        ((CircularListAdapter) mAdapter).setOnItemClickListener(new CircularListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CircularListResponse.CompanyList companyList) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundle = new Bundle();
                // The id travels under the key "CircularId". The screen is started with
                // startActivity, not for a result, so closing it never reaches onActivityResult.
                bundle.putLong("CircularId", companyList.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected CircularListPresenter initPresenter() {
        return new CircularListPresenter();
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
        // Passes true as the refresh flag, after the loading view is shown, so the first request
        // is a refresh and not a next page.
        requestData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EVALUATE && resultCode == Activity.RESULT_OK) {
            requestData(true);
        }
    }

    @Override
    public void getCircularSuccess() {

    }

    @Override
    public void getCircularFailed(String message) {

    }

    @Override
    public void switchFragment(int index) {

    }

    @Override
    public void onClick(View v) {

    }
}
