/*
 * Opens a screen that inflates the circular list layout and pairs it with a CircularListPresenter.
 * It reads no extras, wires no views or listeners, stays off the event bus and runs no startup
 * action.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.presenter.CircularListPresenter;
import cn.sylarel.xinangou.lib.base.BaseActivity;

public class CircularListActivity extends BaseActivity {

    /**
     * Starts the screen with a bare intent, so it carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CircularListActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected CircularListPresenter initPresenter() {
        return new CircularListPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_circularlist;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void getExtras(Bundle bundle) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {

    }
}
