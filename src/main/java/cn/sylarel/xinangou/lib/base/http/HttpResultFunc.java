package cn.sylarel.xinangou.lib.base.http;

import cn.sylarel.xinangou.lib.base.model.response.HttpResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps an answer: its data on success, else an error with the server's message.
 */
public class HttpResultFunc<T> implements Func1<HttpResult<T>, Observable<T>> {
    @Override
    public Observable<T> call(HttpResult<T> result) {
        // Any code but 0 becomes an error that reaches onError with the server's message.
        if (result.isSuccess()) {
            return Observable.just(result.getData());
        }
        return Observable.error(new RuntimeException(result.getMessage()));
    }
}
