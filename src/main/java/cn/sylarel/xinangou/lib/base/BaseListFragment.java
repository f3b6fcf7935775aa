package cn.sylarel.xinangou.lib.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;
import cn.sylarel.xinangou.lib.base.widgets.LoadingLayout;

import java.util.List;

/**
 * A list screen: pull to refresh asks for the first page, reaching the list's end asks for the next
 * one, and the error view's retry reloads from the first page.
 */
public abstract class BaseListFragment<T, P extends IPresenter> extends BaseFragment<P> implements IListView {
    protected QuickRecyclerAdapter<T> mAdapter;
    protected LoadingLayout mLoadingLayout;
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    /**
     * Set while a next page is asked for, so that scrolling does not ask for it again; the request's
     * end (onRefreshComplete or showErrorView) clears it.
     */
    private boolean mLoadingMore;

    protected abstract QuickRecyclerAdapter<T> createAdapter();

    /**
     * @param refresh true for the first page, false for the next one
     */
    protected abstract void requestData(boolean refresh);

    /**
     * The default list layout, for fragments that give none.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.base_list_fragment;
    }

    @Override
    protected void assignViews(View root) {
        mLoadingLayout = root.findViewById(R.id.loading_layout);
        mRefreshLayout = root.findViewById(R.id.refresh_layout);
        mRecyclerView = root.findViewById(R.id.recycler_view);
        // The scroll listener casts the layout manager to LinearLayoutManager, so any replacement
        // must extend it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListeners() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Called on every scroll step, and with dy 0 after a layout pass.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = mAdapter.getItemCount();
                // dy > 0 passes only on a downward scroll, so a layout pass never asks for more;
                // count > 0 keeps an empty list from asking.
                if (dy > 0 && !mLoadingMore && count > 0
                        && manager.findLastVisibleItemPosition() == count - 1) {
                    // Set before the request, so further scroll steps cannot ask again while it
                    // runs.
                    mLoadingMore = true;
                    requestData(false);
                }
            }
        });
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner over the error view while the first page is asked for again.
                showLoadingView();
                requestData(true);
            }
        });
    }

    protected void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void replaceData(List list) {
        // Swaps in the whole first page; addData below only appends, keeping the scroll position.
        mAdapter.replaceAll(list);
        mLoadingLayout.showContent();
    }

    @Override
    public void addData(List list) {
        mAdapter.addAll(list);
        mLoadingLayout.showContent();
    }

    @Override
    public void showErrorView() {
        // Clears the guard so that the next scroll to the end can ask again after a failure.
        mLoadingMore = false;
        mRefreshLayout.setRefreshing(false);
        mLoadingLayout.showError();
    }

    @Override
    public void showEmptyView() {
        // With rows already shown, an empty answer, such as an empty next page, keeps the content
        // visible.
        if (mAdapter.getItemCount() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onRefreshComplete() {
        mLoadingMore = false;
        // Stops the pull-to-refresh spinner whether the first or a next page finished.
        mRefreshLayout.setRefreshing(false);
    }
}
