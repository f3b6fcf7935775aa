/*
 * Shows the results for one search string in a paged list fragment. newInstance stores the string
 * in the fragment arguments, and getExtras reads it back into mSearch and sets the empty-state
 * text and image. Each requestData call then sends the refresh flag together with mSearch to the
 * presenter. doAction starts with the loading view and a refresh, a RESULT_OK result under request
 * code 0 reloads, and item taps do nothing.
 */
package cn.sylarel.xinangou.app.safe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.adapter.SearchAdapter;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;
import cn.sylarel.xinangou.app.safe.presenter.SearchResultContract;
import cn.sylarel.xinangou.app.safe.presenter.SearchResultPresenter;
import cn.sylarel.xinangou.lib.base.BaseListFragment;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

public class SearchResultFragment extends BaseListFragment<SearchListResponse.Detection, SearchResultPresenter>
        implements SearchResultContract.View {

    /** 请求码：评价*/
    private static final int REQUEST_CODE_EVALUATE = 0;

    /**
     * This argument key is shared by newInstance, which writes it, and getExtras, which reads it.
     */
    private static final String KEY_SEARCH = "search";

    /**
     * Set only in getExtras and sent with every requestData call.
     */
    private String mSearch;

    /**
     * Putting the string in the arguments Bundle, not a field, lets Android restore it when it
     * re-creates the fragment.
     */
    public static SearchResultFragment newInstance(String search) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH, search);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected QuickRecyclerAdapter<SearchListResponse.Detection> createAdapter() {
        return new SearchAdapter(getActivity());
    }

    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.getSearchList(isRefresh, mSearch);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        ((SearchAdapter) mAdapter).setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchListResponse searchlist) {
            }
        });
    }

    @Override
    protected SearchResultPresenter initPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected void getExtras(Bundle extras) {
        mSearch = extras.getString(KEY_SEARCH);
        // Throws if the search argument is missing, because mSearch is null. A string of up to 6
        // characters is shown whole. A string of 7 or more characters is cut to its first 6
        // characters followed by "...", so a 10-character key shows characters 0 to 5 and then
        // "...".
        if (mSearch.length() < 7) {
            mLoadingLayout.setEmptyText("抱歉，查询 " + mSearch + " 无结果");
        } else {
            mLoadingLayout.setEmptyText("抱歉，查询 " + mSearch.substring(0, 6) + "... 无结果");
        }
        mLoadingLayout.setEmptyImage(R.drawable.ic_safe_empty);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {
        showLoadingView();
        requestData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EVALUATE && resultCode == Activity.RESULT_OK) {
            requestData(true);
        }
    }
}
