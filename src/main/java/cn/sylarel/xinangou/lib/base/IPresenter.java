package cn.sylarel.xinangou.lib.base;

/**
 * A presenter is attached to its view when the screen is built and detached when it goes.
 */
public interface IPresenter<V extends IView> {
    void attachView(V view);

    /**
     * Called once when the screen is destroyed; nothing should reach the view afterwards.
     */
    void detachView();
}
