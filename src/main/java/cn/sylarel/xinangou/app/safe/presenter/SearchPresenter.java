/*
 * Fetches the search history list over HTTP and hands the outcome to the attached view. The
 * request is merged with an operation name into a parameter map and sent through the shared API
 * service. The call is scheduled through the shared IO transform and unwrapped from its result
 * envelope. The result is then delivered to the view's success or failure callback, and the
 * subscription is registered with the base presenter.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.SearchHistoryListRequest;
import cn.sylarel.xinangou.app.safe.model.response.SearchHistoryListResponse;
import cn.sylarel.xinangou.lib.base.BasePresenter;
import cn.sylarel.xinangou.lib.base.http.BaseSubscriber;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;
import cn.sylarel.xinangou.lib.base.http.HttpResultFunc;
import cn.sylarel.xinangou.lib.base.http.ParamsManager;
import cn.sylarel.xinangou.lib.base.http.SchedulersCompat;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import rx.Observable;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {
    /**
     * Service proxy taken from the shared client manager once, when the presenter is created.
     */
    ApiService mApiService = HttpClientManager.getInstance().getApiService(ApiService.class);

    @Override
    public void getSearchHistoryList(SearchHistoryListRequest request) {
        // The operation name selects the server-side method, and the request's fields are folded
        // into the same map.
        Map<String, Object> params = ParamsManager.composeParams("mtop.external.detection.getSearchHistoryList", request);
        Observable<HttpResult<SearchHistoryListResponse>> response = mApiService.getSearchHistoryList(params);
        addSubscribe(response.compose(SchedulersCompat.<HttpResult<SearchHistoryListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<SearchHistoryListResponse>())
                .subscribe(new BaseSubscriber<SearchHistoryListResponse>() {
                    @Override
                    public void onNext(SearchHistoryListResponse o) {
                        mView.getHistorySuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view receives only the exception's message, which is null for
                        // exceptions created without one.
                        mView.getHistoryFailed(e.getMessage());
                    }
                }));
    }
}
