/*
 * Pairs a main view with a presenter that runs three separate loads, for search history, fraud
 * cases and circulars, each from a request the caller builds. Each load has its own success and
 * failure callback on the view, and every failure carries a message string. History success
 * carries no data, case success gets the fraud list, and circular success gets the whole response.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.model.request.CircularListRequest;
import cn.sylarel.xinangou.app.safe.model.request.FraudCaseListRequest;
import cn.sylarel.xinangou.app.safe.model.request.SearchHistoryListRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.lib.base.IPresenter;
import cn.sylarel.xinangou.lib.base.IView;

import java.util.List;

public interface MainFragmentContract {
    interface View extends IView {
        void getCircularSuccess(CircularListResponse response);
        void getCircularFailed(String errorMsg);

        void getCaseSuccess(List<FraudCaseListResponse.Fraud> fraud);
        void getCaseFailed(String errorMsg);

        void getHistorySuccess();
        void getHistoryFailed(String errorMsg);
    }

    interface Presenter extends IPresenter<View> {
        void getSearchHistoryList(SearchHistoryListRequest searchHistoryListRequest);

        void getFraudCaseList(FraudCaseListRequest fraudCaseListRequest);

        void getCircularList(CircularListRequest circularListRequest);
    }
}
