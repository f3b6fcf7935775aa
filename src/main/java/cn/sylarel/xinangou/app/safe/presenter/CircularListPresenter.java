/*
 * Loads the circular list from the server and pushes it into a list view. Each getCircularList
 * call builds parameters from the one shared request object and calls the service. It composes the
 * call with SchedulersCompat.applyIoSchedulers, unwraps each HttpResult to its
 * CircularListResponse with HttpResultFunc, and registers an anonymous subscriber through
 * addSubscribe. The subscriber replaces the view's data only on refresh and signals success either
 * way. It shows the error view on failure and ends the refresh on completion.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.CircularListRequest;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.lib.base.BasePresenter;
import cn.sylarel.xinangou.lib.base.http.BaseSubscriber;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;
import cn.sylarel.xinangou.lib.base.http.HttpResultFunc;
import cn.sylarel.xinangou.lib.base.http.ParamsManager;
import cn.sylarel.xinangou.lib.base.http.SchedulersCompat;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import rx.Observable;

public class CircularListPresenter extends BasePresenter<CircularListContract.View> implements CircularListContract.Presenter {
    ApiService mApiService;
    Boolean mIsRefresh=false;
    int hasReadReported=-1;
    private int mPageNo = 1;
    /**
     * Reused by every call and sent as it is; no page fields are set on it here.
     */
    CircularListRequest mCircularListRequest = new CircularListRequest();

    public CircularListPresenter() {
        mApiService = HttpClientManager.getInstance().getApiService(ApiService.class);
    }

    @Override
    public void getCircularList(final boolean isRefresh) {
        // The callback reads this call's own flag, so overlapping loads keep their own mode.
        mIsRefresh = isRefresh;
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.external.detection.getCircularList",
                mCircularListRequest);
        Observable<HttpResult<CircularListResponse>> observable = mApiService.getCircularList(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<CircularListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<CircularListResponse>())
                .subscribe(new BaseSubscriber<CircularListResponse>() {

                    @Override
                    public void onNext(CircularListResponse o) {
                        if (o != null) {
                            // A non-refresh response is not passed to the view; only the success
                            // signal is sent.
                            if (isRefresh) {
                                mPageNo=1;
                                mView.replaceData(o.getCompanyList());
                            }
                            mView.getCircularSuccess();
                        }
                        else {
                            mView.getCircularSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorView();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mView.onRefreshComplete();
                    }
                }));

    }
}
