/*
 * Shows the fraud case list layout with a SearchResultPresenter. Its one job is to record the
 * "key" extra; it wires no views, stays off the event bus and runs no startup action.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.presenter.SearchResultPresenter;
import cn.sylarel.xinangou.lib.base.BaseActivity;

public class FraudCaseListActivity extends BaseActivity{
    /**
     * Static, so it holds the key from the most recently created instance and is readable by any
     * class.
     */
    public static String key;


    public static void start(Context context) {
        Intent starter = new Intent(context, FraudCaseListActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected SearchResultPresenter initPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_caselist;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void getExtras(Bundle bundle) {
        key = bundle.getString("key");
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {

    }

}
