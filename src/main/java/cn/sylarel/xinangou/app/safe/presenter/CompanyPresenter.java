/*
 * Fetches a reported-detail record and hands it to the view. getReportedDetail turns the caller's
 * request into parameters for the getReportedDetail service method. It composes the call with
 * SchedulersCompat.applyIoSchedulers, unwraps each HttpResult with HttpResultFunc, and subscribes
 * through addSubscribe.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.ReportedDetailRequest;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.lib.base.BasePresenter;
import cn.sylarel.xinangou.lib.base.http.BaseSubscriber;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;
import cn.sylarel.xinangou.lib.base.http.HttpResultFunc;
import cn.sylarel.xinangou.lib.base.http.ParamsManager;
import cn.sylarel.xinangou.lib.base.http.SchedulersCompat;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import rx.Observable;

public class CompanyPresenter extends BasePresenter<CompanyContract.View> implements CompanyContract.Presenter {

    ApiService mApiService;

    public CompanyPresenter() {
        mApiService = HttpClientManager.getInstance().getApiService(ApiService.class);
    }

    @Override
    public void getReportedDetail(ReportedDetailRequest reportedDetailRequest) {
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.external.detection.getReportedDetail",
                reportedDetailRequest);
        Observable<HttpResult<ReportedDetailResponse>> observable = mApiService.getReportedDetail(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<ReportedDetailResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<ReportedDetailResponse>())
                .subscribe(new BaseSubscriber<ReportedDetailResponse>() {

                    @Override
                    public void onNext(ReportedDetailResponse o) {
                        // The unwrapped response goes to the view as is, with no null check, so
                        // the view receives whatever HttpResultFunc emits.
                        mView.getSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only onNext and onError are overridden, so completion does nothing
                        // beyond BaseSubscriber, and the error itself is not passed on to
                        // getFailed.
                        mView.getFailed();
                    }


                }));
    }
}
