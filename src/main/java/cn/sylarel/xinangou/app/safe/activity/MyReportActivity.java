/*
 * Lists the user's reports in a RecyclerView whose only row layout is item_safe_myreport, under a
 * toolbar whose menu opens the report form. doAction fills the adapter with six plain objects, so
 * the list shows six rows. The toolbar listener moves to FillActivity when menu item 0 is picked.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.presenter.MyReportContract;
import cn.sylarel.xinangou.app.safe.presenter.MyReportPresenter;
import cn.sylarel.xinangou.lib.base.BaseActivity;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;
import cn.sylarel.xinangou.lib.base.widgets.MaterialToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 我的举报
 */
public class MyReportActivity extends BaseActivity<MyReportPresenter> implements MyReportContract.View, View.OnClickListener {

    private MaterialToolBar mToolBar;
    private RecyclerView mRcSafeMyreport;
    private QuickRecyclerAdapter mAdapter;

    /**
     * Starts the screen with a bare intent and no extras, which matches getExtras reading nothing.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyReportActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected MyReportPresenter initPresenter() {
        return new MyReportPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_myreport;
    }

    @Override
    protected void assignViews() {
        mToolBar = findViewById(R.id.toolbar);
        mRcSafeMyreport = findViewById(R.id.rc_safe_myreport);
        mRcSafeMyreport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One entry in the layout array, so every row is inflated from item_safe_myreport.
        mAdapter = new QuickRecyclerAdapter(this, new int[]{R.layout.item_safe_myreport}) {
            @Override
            protected void convert(BaseViewHolder helper, Object item, int position) {

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }
        };
        mRcSafeMyreport.setAdapter(mAdapter);
    }

    @Override
    protected void registerListeners() {
        mToolBar.setOnMenuItemClickListener(new MaterialToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int itemId) {
                // Only menu id 0 leads anywhere, to FillActivity; any other id falls to default
                // and does nothing.
                switch (itemId) {
                    case 0:
                        FillActivity.start(MyReportActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void getExtras(Bundle extras) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {
        // Six plain objects make six rows; replaceAll swaps out whatever the adapter held before,
        // so running this again still gives six rows.
        final List<Object> list = new ArrayList<>(6);
        for (int i = 0; i < 6; ++i) {
            list.add(new Object());
        }
        mAdapter.replaceAll(list);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
