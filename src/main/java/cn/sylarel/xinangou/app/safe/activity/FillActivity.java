/*
 * Collects a report form: text fields plus three date fields that open a date picker when tapped.
 * One DatePickerDialog is shared by all three. Each tap stores the tapped TextView in showTime,
 * and the dialog's listener writes the chosen date into that view. After each pick, the dialog is
 * rebuilt so it opens again at the date held in ca. doAction must run before any tap, because it
 * creates the first dialog.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.presenter.FillContract;
import cn.sylarel.xinangou.app.safe.presenter.FillPresenter;
import cn.sylarel.xinangou.lib.base.BaseActivity;

import java.util.Calendar;

public class FillActivity extends BaseActivity<FillPresenter> implements FillContract.View, View.OnClickListener {
    private EditText mEtFillName;
    private EditText mEtFillAddress;
    private EditText mEtFillPhone;
    private TextView mTvFillOrdertime;
    private EditText mEtFillOrderaddress;
    private TextView mTvFillChargetime;
    private TextView mTvFillPaytime;
    private EditText mEtFillDescribe;
    private Button mBtnCommit;

    /**
     * Captured once when the activity object is built and never updated, so every dialog opens at
     * that moment's date.
     */
    final Calendar ca = Calendar.getInstance();
    int mYear;
    int mMonth;
    int mDay;
    DatePickerDialog datePickerDialog;
    /**
     * The date field that the next pick will fill; it is set by onClick before the dialog is
     * shown.
     */
    TextView showTime;

    public static void start(Context context) {
        Intent starter = new Intent(context, FillActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected FillPresenter initPresenter() {
        return new FillPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_fill;
    }

    @Override
    protected void assignViews() {
        mEtFillName = findViewById(R.id.et_fill_name);
        mEtFillAddress = findViewById(R.id.et_fill_address);
        mEtFillPhone = findViewById(R.id.et_fill_phone);
        mTvFillOrdertime = findViewById(R.id.tv_fill_ordertime);
        mEtFillOrderaddress = findViewById(R.id.et_fill_orderaddress);
        mTvFillChargetime = findViewById(R.id.tv_fill_chargetime);
        mTvFillPaytime = findViewById(R.id.tv_fill_paytime);
        mEtFillDescribe = findViewById(R.id.et_fill_describe);
        mBtnCommit = findViewById(R.id.btn_fill_commit);

    }

    @Override
    protected void registerListeners() {
        mBtnCommit.setOnClickListener(this);
        mTvFillChargetime.setOnClickListener(this);
        mTvFillOrdertime.setOnClickListener(this);
        mTvFillPaytime.setOnClickListener(this);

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
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        // DatePickerDialog takes a zero-based month, the same as Calendar.MONTH.
        datePickerDialog =new DatePickerDialog(this,mdateListener,mYear,mMonth,mDay);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_fill_ordertime:
                showTime = mTvFillOrdertime;
                datePickerDialog.show();
                break;
            case R.id.tv_fill_chargetime:
                showTime = mTvFillChargetime;
                datePickerDialog.show();
                break;
            case R.id.tv_fill_paytime:
                showTime = mTvFillPaytime;
                datePickerDialog.show();
                break;
            case R.id.btn_fill_commit:

                break;
        }

    }

    /**
     * Stores the picked date in the fields and writes it to the field that was tapped.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            //修改日历控件的年，月，日
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            //将页面TextView的显示更新为最新时间
            display();
        }
    };
    public void display() {

        //更新点击实现跳转页面的文字
        showTime.setText(new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay));


        // Resetting the fields and rebuilding the dialog makes the next tap, on any field, open at
        // ca's date and not at the last pick.
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(
        this,
        mdateListener,
        mYear, mMonth, mDay);

    }
}
