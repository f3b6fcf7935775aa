/*
 * Base for screens that pair with a presenter: onCreate calls the abstract hooks in a fixed order,
 * and onDestroy undoes the EventBus registration and the presenter attachment before the platform
 * teardown.
 */
package cn.sylarel.xinangou.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a screen in one order: layout, presenter, views, extras, listeners, then doAction.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    protected P mPresenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The presenter is attached before assignViews and doAction, so those hooks can
            // already use it.
            mPresenter.attachView(this);
        }
        assignViews();
        // Extras are handed on only when the intent carries any.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getExtras(extras);
        }
        registerListeners();
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        doAction();
    }

    @Override
    protected void onDestroy() {
        // isRegisterEventBus must give the same answer here as in onCreate so that the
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

    protected abstract void assignViews();

    protected abstract void registerListeners();

    protected abstract void getExtras(Bundle extras);

    protected abstract boolean isRegisterEventBus();

    protected abstract void doAction();
}
