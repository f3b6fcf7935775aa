/*
 * Pairs a view that receives click events with a presenter that adds nothing to the shared base
 * presenter contract.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.lib.base.IPresenter;
import cn.sylarel.xinangou.lib.base.IView;

public interface MyReportContract {
    interface View extends IView {
        void onClick(android.view.View view);
    }

    interface Presenter extends IPresenter<View> {

    }
}
