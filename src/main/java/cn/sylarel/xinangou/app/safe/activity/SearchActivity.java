/*
 * Takes a search keyword and opens SearchResultActivity with it, and shows the keywords searched
 * before. A search starts in one of four ways: the keyboard send action, the search text, the
 * Enter key, or a tap on a history entry. Each one launches the result screen with request code
 * 101. onActivityResult watches for that code and reloads the history through SearchPresenter.
 * History is first fetched in doAction. getHistorySuccess and getHistoryFailed show or hide the
 * history header and refill SearchHistoryAdapter.
 */
package cn.sylarel.xinangou.app.safe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sylarel.android.utils.StringUtils;
import cn.sylarel.android.utils.ToastUtils;
import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.adapter.SearchHistoryAdapter;
import cn.sylarel.xinangou.app.safe.model.request.SearchHistoryListRequest;
import cn.sylarel.xinangou.app.safe.model.request.SearchListRequest;
import cn.sylarel.xinangou.app.safe.model.response.SearchHistoryListResponse;
import cn.sylarel.xinangou.app.safe.presenter.SearchContract;
import cn.sylarel.xinangou.app.safe.presenter.SearchPresenter;
import cn.sylarel.xinangou.lib.base.BaseActivity;
import cn.sylarel.xinangou.lib.statistics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 查询
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View, View.OnClickListener {

    private ImageView mIvSafeBack;
    private RecyclerView mRcSafeSerch;
    private SearchHistoryAdapter mAdapter;
    private EditText mEtSearch;
    private TextView mDoSearch;
    private RelativeLayout mRlSearch;
    /**
     * Taken from the system in assignViews; the back button uses it to close the soft keyboard
     * before finishing.
     */
    InputMethodManager imm;
    SearchListRequest mSearchListRequest = new SearchListRequest();
    /**
     * Sent unchanged for every history fetch, both from doAction and after returning from a
     * search.
     */
    SearchHistoryListRequest mSearchHistoryListRequest = new SearchHistoryListRequest();

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_search;
    }

    @Override
    protected void assignViews() {
        mIvSafeBack = findViewById(R.id.iv_safe_back);
        mRcSafeSerch = findViewById(R.id.rc_safe_serch);
        mEtSearch = findViewById(R.id.et_search);
        // Makes the keyboard's action key report IME_ACTION_SEND, the only action id the listener
        // below acts on.
        mEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mDoSearch = findViewById(R.id.tv_safe_doserch);
        mRlSearch = findViewById(R.id.rl_safe_historytitle);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Checks the untrimmed text length, so a field holding only spaces still
                    // launches. The extra goes under "search", the same key SearchResultActivity
                    // reads in getExtras. Returning false leaves the event unconsumed.
                    if (mEtSearch.getText().length() > 0) {
                        Intent dosearch = new Intent(SearchActivity.this, SearchResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("search", mEtSearch.getText().toString());
                        dosearch.putExtras(bundle);
                        // Uses 101 like every other launch path here, so onActivityResult reloads
                        // history after this one too.
                        startActivityForResult(dosearch, 101);
                    }
                }
                return false;
            }
        });

        mAdapter = new SearchHistoryAdapter(this);
        mRcSafeSerch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRcSafeSerch.setAdapter(mAdapter);

    }

    @Override
    protected void registerListeners() {
        mIvSafeBack.setOnClickListener(this);
        mDoSearch.setOnClickListener(this);
        mAdapter.setOnHistoryClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onOnItemClick(String key) {
                // The tapped history keyword is passed on exactly as stored, without trimming.
                SearchResultActivity.start(SearchActivity.this, key, 101);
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
        // Empties the history list before the request, so no rows show until getHistorySuccess
        // delivers them.
        List<String> list = new ArrayList<>();
        mAdapter.replaceAll(list);
        mPresenter.getSearchHistoryList(mSearchHistoryListRequest);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_safe_back:
                // Hides the keyboard using the back button's window token before the activity
                // closes.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                finish();
                break;
            case R.id.tv_safe_doserch:
                // Trims first, so "  abc " searches for "abc" and all-space input does nothing.
                // Only this path logs the "search" analytics event.
                String search = StringUtils.trimString(mEtSearch.getText());
                if (!TextUtils.isEmpty(search)) {
                    AnalyticsManager.onEvent(this,"search");
                    SearchResultActivity.start(this, search, 101);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getHistorySuccess(SearchHistoryListResponse response) {
        // A null response or an empty keyword list hides the history header; the adapter is left
        // as it was.
        if (response == null || response.getSearchKeyHis().size() == 0) {
            mRlSearch.setVisibility(View.GONE);
        } else {
            mRlSearch.setVisibility(View.VISIBLE);
            List<String> list = response.getSearchKeyHis();
            mAdapter.replaceAll(list);
        }

    }

    @Override
    public void getHistoryFailed(String msg) {
        // Shows the presenter's message in a long toast and hides the history header.
        ToastUtils.showLongToast(this,msg);
        mRlSearch.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the request code alone, so history reloads whatever resultCode or data the
        // result screen returns.
        if (requestCode == 101) {
            mPresenter.getSearchHistoryList(mSearchHistoryListRequest);
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before any view gets the key. Enter key-down is always consumed, even when nothing
        // is typed, so it never reaches the EditText; every other key event goes to super. The
        // emptiness check trims, but the launch sends the raw text, so "  abc " passes and is sent
        // as "  abc ".
        boolean handle = false;
        // 拦截回车键
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            String search = StringUtils.trimString(mEtSearch.getText());
            if (!TextUtils.isEmpty(search)) {
                SearchResultActivity.start(this, mEtSearch.getText().toString(), 101);
            }
            handle = true;
        } else {
            handle = super.dispatchKeyEvent(event);
        }
        return handle;
    }
}
