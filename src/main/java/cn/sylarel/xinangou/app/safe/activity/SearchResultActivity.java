package cn.sylarel.xinangou.app.safe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.fragment.SearchResultFragment;
import cn.sylarel.xinangou.lib.base.BaseActivity;
import cn.sylarel.xinangou.lib.base.BasePresenter;

/**
 * @描述 查询结果信息
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * Extra key shared by both start methods and getExtras; SearchActivity also writes the literal
     * "search", which must stay equal to this.
     */
    private static final String KEY_SEARCH = "search";
    private String mSearch;


    /**
     * Plain start with no result; callers that need history refreshed on return use the overload
     * with a request code.
     */
    public static void start(Context context, String search) {
        Intent starter = new Intent(context, SearchResultActivity.class);
        starter.putExtra(KEY_SEARCH, search);
        context.startActivity(starter);
    }

    public static void start(Activity activity, String search, int requestCode) {
        Intent starter = new Intent(activity, SearchResultActivity.class);
        starter.putExtra(KEY_SEARCH, search);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter; all search work is done by SearchResultFragment.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_searchresult;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void getExtras(Bundle extras) {
        // Depends on extras having been supplied; every start method always puts KEY_SEARCH in.
        mSearch = extras.getString(KEY_SEARCH);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void doAction() {
        // Puts a new fragment in place of any that a recreated screen's fragment manager restored;
        // commitAllowingStateLoss keeps the commit from throwing if state has already been saved,
        // and a transaction lost that way is dropped.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, SearchResultFragment.newInstance(mSearch))
                .commitAllowingStateLoss();
    }
}
