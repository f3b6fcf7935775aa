/*
 * Base for fragments paired with a presenter: onCreateView only inflates the layout, and
 * onViewCreated runs the remaining hooks in order on the created root. onDestroy unregisters from
 * EventBus and detaches the presenter; it follows the fragment's lifetime, not its view's.
 */
package cn.sylarel.xinangou.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a fragment in one order: layout, presenter, views, arguments, listeners, then doAction.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {
    protected P mPresenter;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is the host activity, taken once the view exists.
        mContext = getActivity();
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        assignViews(view);
        // Arguments are handed on only when the fragment has any.
        if (getArguments() != null) {
            getExtras(getArguments());
        }
        registerListeners();
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        doAction();
    }

    @Override
    public void onDestroy() {
        // isRegisterEventBus must give the same answer here as in onViewCreated so that the
        // registration made there is undone.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract P initPresenter();

    protected abstract int getLayoutResId();

    protected abstract void assignViews(View root);

    protected abstract void registerListeners();

    protected abstract void getExtras(Bundle extras);

    protected abstract boolean isRegisterEventBus();

    protected abstract void doAction();
}
