/*
 * Loads the detection search list page by page for a keyword and feeds it to a list view. Each
 * call rebuilds one shared request object, choosing page one on refresh or the next page
 * otherwise, and sends it. On success the returned items either replace or extend the list. The
 * page counter and a read-reported value carried between pages change only when a non-null
 * response arrives, so the next call builds on the last successful page.
 */
package cn.sylarel.xinangou.app.safe.presenter;

import cn.sylarel.xinangou.app.safe.http.ApiService;
import cn.sylarel.xinangou.app.safe.model.request.SearchListRequest;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;
import cn.sylarel.xinangou.lib.base.BasePresenter;
import cn.sylarel.xinangou.lib.base.http.BaseSubscriber;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;
import cn.sylarel.xinangou.lib.base.http.HttpResultFunc;
import cn.sylarel.xinangou.lib.base.http.ParamsManager;
import cn.sylarel.xinangou.lib.base.http.SchedulersCompat;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import rx.Observable;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    /**
     * Records the latest call's mode; the response handler uses that call's own parameter instead.
     */
    Boolean mIsRefresh = false;
    /**
     * Sent with every request: reset to -1 whenever page one is requested, otherwise copied from
     * the previous response.
     */
    int hasReadReported = -1;
    private int mPageNo = 1;
    //列表搜索条件
    SearchListRequest mSearchListRequest = new SearchListRequest();
    ApiService mApiService = HttpClientManager.getInstance()
            .getApiService(ApiService.class);

    @Override
    public void getSearchList(final boolean isRefresh, String key) {
        this.mIsRefresh = isRefresh;
        // Example: after two loaded pages mPageNo is 2, so a load-more asks for page 3, and
        // mPageNo only becomes 3 once that response arrives.
        mSearchListRequest.setPageNo(isRefresh ? 1 : mPageNo + 1);
        mSearchListRequest.setPageSize(10);
        mSearchListRequest.setComType(0);
        if (mSearchListRequest.getPageNo() == 1) {
            hasReadReported = -1;
        }
        mSearchListRequest.setHasReadReported(hasReadReported);
        mSearchListRequest.setSearchKey(key);
        Map<String, Object> params = ParamsManager.composeParams("mtop.external.detection.getDetectionSearchList", mSearchListRequest);
        Observable<HttpResult<SearchListResponse>> response = mApiService.getDetectionSearchList(params);
        addSubscribe(response.compose(SchedulersCompat.<HttpResult<SearchListResponse>>applyIoSchedulers())
                .flatMap(new HttpResultFunc<SearchListResponse>())
                .subscribe(new BaseSubscriber<SearchListResponse>() {
                    @Override
                    public void onNext(SearchListResponse o) {
                        if (o != null) {
                            // Uses this call's own flag, so overlapping requests keep their own
                            // mode.
                            if (isRefresh) {
                                mPageNo = 1;
                                mView.replaceData(o.getDetection());
                            } else {
                                mPageNo++;
                                mView.addData(o.getDetection());
                            }
                            hasReadReported = o.getHasReadReported();
                        }
                        // Runs after every emitted response, null or not.
                        mView.showEmptyView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorView();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // In RxJava onCompleted never follows onError, so the refresh indicator is
                        // ended here only after a successful stream.
                        mView.onRefreshComplete();
                    }
                }));
    }

}
