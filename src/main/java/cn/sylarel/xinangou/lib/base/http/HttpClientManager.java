/*
 * Process-wide singleton holding the Retrofit client: init builds it with Gson conversion and
 * RxJava call adapters for the given base URL, and getApiService creates service proxies from it.
 * init must run before any getApiService call; calling it again replaces the client for later
 * calls.
 */
package cn.sylarel.xinangou.lib.base.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app, built for the API server's address that InitUtils
 * hands in.
 */
public class HttpClientManager {
    private static final HttpClientManager INSTANCE = new HttpClientManager();
    private Retrofit mRetrofit;

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public synchronized <T> T getApiService(Class<T> service) {
        if (mRetrofit == null) {
            throw new IllegalStateException("InitUtils.init must run first");
        }
        return mRetrofit.create(service);
    }
}
