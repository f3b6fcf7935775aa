package cn.sylarel.xinangou.lib.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the view and the running requests; the requests are unsubscribed when the view goes, so no
 * callback reaches a view that is gone.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {
    protected V mView;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // clear rather than unsubscribe: the composite stays usable, so the presenter can be
        // attached again and take new requests.
        mSubscriptions.clear();
        mView = null;
    }

    protected void addSubscribe(Subscription subscription) {
        // Every request added here ends when detachView runs.
        mSubscriptions.add(subscription);
    }
}
