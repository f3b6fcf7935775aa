/*
 * Pages through fraud cases for a list view, ten per page. Each getFraudCaseList call picks a page
 * from the refresh flag and mPageNo, then writes the page and page size into the one shared
 * request object. It sends the request through SchedulersCompat.applyIoSchedulers and
 * HttpResultFunc and subscribes via addSubscribe. The subscriber checks the requested page against
 * the server's total page count, then replaces or appends the view's data and moves mPageNo, the
 * last page loaded.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.FraudCaseListRequest;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.lib.base.BasePresenter;
import cn.sylarel.xinangou.lib.base.http.BaseSubscriber;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;
import cn.sylarel.xinangou.lib.base.http.HttpResultFunc;
import cn.sylarel.xinangou.lib.base.http.ParamsManager;
import cn.sylarel.xinangou.lib.base.http.SchedulersCompat;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import rx.Observable;

public class FraudCaseListPresenter extends BasePresenter<FraudCaseListContract.View> implements FraudCaseListContract.Presenter {
    ApiService mApiService;
    Boolean mIsRefresh=false;
    int hasReadReported=-1;
    private int mPageNo = 1;
    FraudCaseListRequest mFraudCaseListRequest = new FraudCaseListRequest();

    public FraudCaseListPresenter() {
        mApiService = HttpClientManager.getInstance().getApiService(ApiService.class);
    }

    @Override
    public void getFraudCaseList(final boolean isRefresh) {
        mIsRefresh = isRefresh;
        // A refresh asks for page 1; otherwise the next page, e.g. mPageNo 3 requests page 4. The
        // callback reads this call's own page and flag, so overlapping loads keep their own.
        final int pageNo = isRefresh ? 1 : mPageNo + 1;
        // Both fields are rewritten on every call because the request object is shared; the page
        // size stays at 10.
        mFraudCaseListRequest.setPage_no(pageNo);
        mFraudCaseListRequest.setPage_size(10);
        Map<String, Object> paramsMap = ParamsManager.composeParams("mtop.mc.getFraudCaseList",
                mFraudCaseListRequest);
        Observable<HttpResult<FraudCaseListResponse>> observable = mApiService.getFraudCaseList(paramsMap);
        addSubscribe(observable.compose(SchedulersCompat.<HttpResult<FraudCaseListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<FraudCaseListResponse>())
                .subscribe(new BaseSubscriber<FraudCaseListResponse>() {

                    @Override
                    public void onNext(FraudCaseListResponse o) {
                        // o.getPage() is dereferenced without a check, so a non-null response must
                        // carry page information.
                        if (o != null) {
                            // A requested page past the server's total page count adds nothing
                            // and leaves the last loaded page as it was.
                            if (pageNo > o.getPage().getTotalPage()) {
                                // E.g. mPageNo 3 with totalPage 3: the load asks for page 4, and
                                // mPageNo returns to 3. A refresh against totalPage 0 sets mPageNo
                                // to 0, and this branch calls neither replaceData nor getSuccess.
                                mPageNo = pageNo - 1;
                            } else {
                                if (isRefresh) {
                                    mPageNo=1;
                                    mView.replaceData(o.getFraud());
                                } else {
                                    // Increments the shared counter rather than storing pageNo.
                                    // E.g. with mPageNo 2, page 3 within totalPage 3 appends its
                                    // cases and leaves mPageNo at 3.
                                    mPageNo++;
                                    mView.addData(o.getFraud());
                                }
                                mView.getSuccess();
                            }
                        }
                        else {
                            mView.getSuccess();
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
                        // Not reached after onError under RxJava's contract, so onRefreshComplete
                        // runs only for loads that complete.
                        mView.onRefreshComplete();
                    }
                }));

    }
}
