/*
 * Declares the Retrofit endpoints. Every call is a GET whose query parameters come from a map or a
 * request object, and each returns an RxJava Observable of the shared HttpResult wrapper. The
 * typed methods wrap a specific response model, while the three broke-promise methods return a raw
 * HttpResult with no type argument. Several methods share the path "m/" or "m" and differ only in
 * their parameters and response type.
 */
package cn.sylarel.xinangou.app.safe.http;

import cn.sylarel.xinangou.app.safe.model.response.CircularDetailResponse;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.app.safe.model.response.SearchHistoryListResponse;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;
import cn.sylarel.xinangou.lib.base.model.request.BaseRequest;
import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 接口服务
 */

public interface ApiService {

    @GET("m/")
    Observable<HttpResult<SearchHistoryListResponse>> getSearchHistoryList(@QueryMap Map<String, Object> map);

    @GET("m/")
    Observable<HttpResult<CircularListResponse>> getCircularList(@QueryMap Map<String, Object> map);

    @GET("m")
    Observable<HttpResult<ReportedDetailResponse>> getReportedDetail(@QueryMap Map<String, Object> map);

    @GET("m/")
    Observable<HttpResult<CircularDetailResponse>> getCircularDetail(@QueryMap Map<String, Object> map);

    @GET("m/")
    Observable<HttpResult<FraudCaseListResponse>> getFraudCaseList(@QueryMap Map<String, Object> map);

    @GET("m")
    Observable<HttpResult> addMyBrokePromiseInfo(@QueryMap BaseRequest request);

    @GET("m")
    Observable<HttpResult> getMyBrokePromiseInfo(@QueryMap BaseRequest request);

    @GET("m")
    Observable<HttpResult> getMyBrokePromiseList(@QueryMap BaseRequest request);

    @GET("m/")
    Observable<HttpResult<SearchListResponse>> getDetectionSearchList(@QueryMap Map<String, Object> map);
}
