/*
 * Contract for a paged search result list: the view uses the shared list-view callbacks, and the
 * presenter loads pages by keyword, either refreshing or appending.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.lib.base.IListView;
import cn.sylarel.xinangou.lib.base.IPresenter;

public interface SearchResultContract {
    interface View extends IListView {
    }

    interface Presenter extends IPresenter<View> {
        void getSearchList(boolean isRefresh, String key);
    }

}
