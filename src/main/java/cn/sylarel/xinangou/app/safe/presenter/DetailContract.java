/*
 * Pairs a view that takes a CircularDetailResponse and handles clicks with a presenter that loads
 * one circular's detail from a caller-built CircularDetailRequest; the view has no failure
 * callback.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.model.request.CircularDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularDetailResponse;
import cn.sylarel.xinangou.lib.base.IPresenter;
import cn.sylarel.xinangou.lib.base.IView;

public interface DetailContract {
    interface View extends IView {
        void getSuccess(CircularDetailResponse response);

        void onClick(android.view.View view);
    }

    interface Presenter extends IPresenter<View> {
        void getCircularDetail(CircularDetailRequest circularDetailRequest);
    }
}
