/*
 * Pairs a view that only handles clicks with a presenter that declares no methods of its own.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.lib.base.IPresenter;
import cn.sylarel.xinangou.lib.base.IView;

public interface FillContract {
    interface View extends IView {

        void onClick(android.view.View view);
    }

    interface Presenter extends IPresenter<View> {
    }
}
