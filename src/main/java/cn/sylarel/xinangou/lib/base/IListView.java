package cn.sylarel.xinangou.lib.base;

import java.util.List;

/**
 * Callbacks of a paged list screen.
 */
public interface IListView extends IView {
    /**
     * Replaces all rows with a first page; addData appends a next page.
     */
    void replaceData(List list);

    void addData(List list);

    void showErrorView();

    /**
     * Shows the empty state only when the list holds nothing.
     */
    void showEmptyView();

    void onRefreshComplete();
}
