/*
 * Shows one company's data in two tabs, feedback and information, switched by two radio buttons
 * over one frame. The intent's company id is passed as an argument to both fragments. Only the
 * feedback fragment is placed at first; each tab switch hides the current fragment and shows the
 * chosen one, adding it the first time. mCurrentIndex is the one shared position that links the
 * fragment array and the button list. The screen also subscribes to the event bus and logs any
 * String event it receives.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.app.safe.presenter.CompanyContract;
import cn.sylarel.xinangou.app.safe.presenter.CompanyPresenter;
import cn.sylarel.xinangou.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View, View.OnClickListener {
    /**
     * Same key string that FeedbackFragment reads, so a value sent by start() reaches both the
     * activity and the feedback tab under one name.
     */
    private static final String KEY_ID = "CompanyId";
    /**
     * Static; it holds the value of the last CompanyActivity opened, not necessarily this one, so
     * the child fragments take their id from their own arguments.
     */
    public static String id;
    /**
     * Index of the visible tab, 0 for feedback and 1 for information. It matches the order of both
     * mFragments and mRadioButtons.
     */
    private int mCurrentIndex = 0;
    private final Fragment[] mFragments = new Fragment[2];
    private List<RadioButton> mRadioButtons;

    public static void start(Context context, String companyId) {
        Intent intent = new Intent(context, CompanyActivity.class);
        intent.putExtra(KEY_ID, companyId);
        context.startActivity(intent);
    }

    @Override
    protected CompanyPresenter initPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_company;

    }

    @Override
    protected void assignViews() {
        // Each fragment gets this screen's company id as its argument.
        String companyId = getIntent().getStringExtra(KEY_ID);
        mFragments[0] = FeedbackFragment.newInstance(companyId);
        mFragments[1] = InformationFragment.newInstance(companyId);
        mRadioButtons = new ArrayList<>(2);
        mRadioButtons.add(findViewById(R.id.rb_company_feedback));
        mRadioButtons.add(findViewById(R.id.rb_company_information));


        //默认显示反馈信息列表
        mRadioButtons.get(0).setSelected(true);
        // Selected drives the highlight that onClick moves between buttons; checked sets the radio
        // state for the default tab.
        mRadioButtons.get(0).setChecked(true);

    }

    @Override
    protected void registerListeners() {
        for (RadioButton item : mRadioButtons) {
            item.setOnClickListener(this);
        }

    }


    @Override
    protected void getExtras(Bundle bundle) {
        id = bundle.getString(KEY_ID);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void doAction() {
        // Only the first fragment is added up front; the second is added on its first selection in
        // onClick. Replace drops the tabs that a recreated screen's fragment manager restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, mFragments[0])
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        // Starting from the current index means a click from any other view leaves index
        // unchanged, and the check below then skips it.
        int index = mCurrentIndex;
        switch (view.getId()) {
            case R.id.rb_company_feedback:
                index = 0;
                break;
            case R.id.rb_company_information:
                index = 1;
                break;
        }
        // Tapping the tab that is already shown does nothing. For example, at index 0, a tap on
        // the information button gives index 1, hides fragment 0 and adds and shows fragment 1.
        if (index != mCurrentIndex) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Hiding rather than removing keeps the hidden fragment's views and loaded data for
            // when it is shown again.
            ft.hide(mFragments[mCurrentIndex]);
            // A fragment is added only on its first selection; adding it again would fail because
            // it is already attached.
            if (!mFragments[index].isAdded()) {
                ft.add(R.id.frame, mFragments[index]);
            }
            ft.show(mFragments[index]);
            ft.commitAllowingStateLoss();

            mRadioButtons.get(mCurrentIndex).setSelected(false);
            mRadioButtons.get(index).setSelected(true);

            mCurrentIndex = index;
        }
    }

    @Override
    public void getSuccess(ReportedDetailResponse response) {

    }

    @Override
    public void getFailed() {

    }


    /**
     * Runs on the main thread because isRegisterEventBus returns true. Any String posted to the
     * bus is logged here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        Log.e("tag", "message:" + message);
    }


}
