/*
 * Runs three independent server loads for a main screen: search history, fraud cases and
 * circulars. Each method turns the caller's request into parameters under its own method name and
 * calls the matching service method. It composes the call with SchedulersCompat.applyIoSchedulers,
 * unwraps the HttpResult with HttpResultFunc, and registers the subscription through addSubscribe.
 * The loads share only the service and the view, so their results reach the view in whatever order
 * they arrive.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.CircularListRequest;
import cn.sylarel.xinangou.app.safe.model.request.FraudCaseListRequest;
import cn.sylarel.xinangou.app.safe.model.request.SearchHistoryListRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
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

public class MainFragmentPresenter extends BasePresenter<MainFragmentContract.View> implements MainFragmentContract.Presenter {
    ApiService mApiService;

    public MainFragmentPresenter() {
        mApiService = HttpClientManager.getInstance().getApiService(ApiService.class);
    }

    @Override
    public void getSearchHistoryList(SearchHistoryListRequest request) {
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.external.detection.getSearchHistoryList",
                request);
        Observable<HttpResult<SearchHistoryListResponse>> observable = mApiService.getSearchHistoryList(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<SearchHistoryListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<SearchHistoryListResponse>())
                .subscribe(new BaseSubscriber<SearchHistoryListResponse>() {

                    @Override
                    public void onNext(SearchHistoryListResponse o) {
                        // The history list in the response is not read; the view only learns that
                        // the load succeeded.
                        mView.getHistorySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage can return null, so the view must accept a null
                        // message here and in the other two failure callbacks.
                        mView.getHistoryFailed(e.getMessage());
                    }

                }));
    }

    @Override
    public void getFraudCaseList(FraudCaseListRequest request) {
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.external.detection.getFraudCaseList",
                request);
        Observable<HttpResult<FraudCaseListResponse>> observable = mApiService.getFraudCaseList(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<FraudCaseListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<FraudCaseListResponse>())
                .subscribe(new BaseSubscriber<FraudCaseListResponse>() {

                    @Override
                    public void onNext(FraudCaseListResponse o) {
                        // A null response would throw here; RxJava's subscribe routes that to
                        // onError and so to getCaseFailed instead of getCaseSuccess.
                        mView.getCaseSuccess(o.getFraud());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getCaseFailed(e.getMessage());
                    }


                }));
    }

    @Override
    public void getCircularList(CircularListRequest request) {
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.external.detection.getCircularList",
                request);
        Observable<HttpResult<CircularListResponse>> observable = mApiService.getCircularList(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<CircularListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<CircularListResponse>())
                .subscribe(new BaseSubscriber<CircularListResponse>() {

                    @Override
                    public void onNext(CircularListResponse o) {
                        // The whole response goes to the view, unlike the case load, which passes
                        // only its fraud list.
                        mView.getCircularSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view callback, so BaseSubscriber's own
                        // handling happens first.
                        super.onError(e);
                        mView.getCircularFailed(e.getMessage());
                    }

                }));
    }
}
