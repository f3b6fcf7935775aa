/*
 * Pairs a list view with a presenter that loads circulars by refresh flag; the view receives
 * success, failure with a message, clicks and a fragment switch by id.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.lib.base.IListView;
import cn.sylarel.xinangou.lib.base.IPresenter;

public interface CircularListContract {
    interface View extends IListView {
        void getCircularSuccess();

        void getCircularFailed(String errorMsg);


        void onClick(android.view.View view);


        void switchFragment(int id);
    }

    interface Presenter extends IPresenter<View> {
        void getCircularList(boolean isRefresh);
    }
}
