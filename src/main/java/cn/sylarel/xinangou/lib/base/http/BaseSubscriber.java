package cn.sylarel.xinangou.lib.base.http;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * Subscriber of an API call; errors are logged here before a subclass shows them.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    /**
     * Nothing to do on completion; results arrive through onNext, which subclasses implement.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A subclass that overrides this calls super.onError to keep the log.
        Logger.e(e, "request failed");
    }
}
