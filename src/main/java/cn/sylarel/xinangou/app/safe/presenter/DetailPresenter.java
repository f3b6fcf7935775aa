/*
 * Loads a circular's detail for the detail screen. getCircularDetail builds parameters from the
 * caller's request and calls getCircularDetail on the service. It composes the call with
 * SchedulersCompat.applyIoSchedulers, unwraps the HttpResult with HttpResultFunc, and subscribes
 * through addSubscribe.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.CircularDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularDetailResponse;
import cn.sylarel.xinangou.lib.base.BasePresenter;
import cn.sylarel.xinangou.lib.base.http.BaseSubscriber;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;
import cn.sylarel.xinangou.lib.base.http.HttpResultFunc;
import cn.sylarel.xinangou.lib.base.http.ParamsManager;
import cn.sylarel.xinangou.lib.base.http.SchedulersCompat;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import rx.Observable;

public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {

    ApiService mApiService;

    public DetailPresenter() {
        // The service is fetched once from the HttpClientManager singleton and reused for every
        // call.
        mApiService = HttpClientManager.getInstance().getApiService(ApiService.class);
    }

    @Override
    public void getCircularDetail(CircularDetailRequest circularDetailRequest) {
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.external.detection.getCircularDetail",
                circularDetailRequest);
        Observable<HttpResult<CircularDetailResponse>> observable = mApiService.getCircularDetail(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<CircularDetailResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<CircularDetailResponse>())
                .subscribe(new BaseSubscriber<CircularDetailResponse>() {

                    @Override
                    public void onNext(CircularDetailResponse o) {
                        // Only onNext is overridden, so a failed load is left to BaseSubscriber's
                        // own onError and the view gets no callback. A successful response is
                        // passed through without a null check.
                        mView.getSuccess(o);
                    }


                }));
    }
}
