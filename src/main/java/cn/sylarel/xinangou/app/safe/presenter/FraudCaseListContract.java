/*
 * Pairs a list view with a presenter that loads fraud cases by refresh flag. Besides a general
 * success callback, the view declares success and failure pairs for circulars, cases and history.
 * Case success carries the fraud list, and each failure carries a message.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.lib.base.IListView;
import cn.sylarel.xinangou.lib.base.IPresenter;

import java.util.List;

public interface FraudCaseListContract {
    interface View extends IListView {
        void getSuccess();

        void getCircularSuccess();

        void getCircularFailed(String errorMsg);

        void getCaseSuccess(List<FraudCaseListResponse.Fraud> fraud);

        void getCaseFailed(String errorMsg);

        void getHistorySuccess();

        void getHistoryFailed(String errorMsg);
    }

    interface Presenter extends IPresenter<View> {
        void getFraudCaseList(boolean isRefresh);
    }
}
