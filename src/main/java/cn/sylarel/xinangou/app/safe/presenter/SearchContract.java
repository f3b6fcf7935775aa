/*
 * Defines the search-history exchange: the presenter takes a request, and the view hears back
 * through a success callback with the parsed response or a failure callback with an error message.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.model.request.SearchHistoryListRequest;
import cn.sylarel.xinangou.app.safe.model.response.SearchHistoryListResponse;
import cn.sylarel.xinangou.lib.base.IPresenter;
import cn.sylarel.xinangou.lib.base.IView;

public interface SearchContract {
    interface View extends IView {
        void getHistorySuccess(SearchHistoryListResponse response);

        void getHistoryFailed(String error);
    }

    interface Presenter extends IPresenter<View> {
        void getSearchHistoryList(SearchHistoryListRequest request);
    }
}
