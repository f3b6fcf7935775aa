package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.awaitQueued;
import static cn.sylarel.xinangou.app.safe.AppHarness.idleUntil;
import static cn.sylarel.xinangou.app.safe.AppHarness.next;
import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static cn.sylarel.xinangou.app.safe.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.sylarel.xinangou.app.safe.activity.CompanyActivity;
import cn.sylarel.xinangou.app.safe.activity.DetailActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchResultActivity;
import cn.sylarel.xinangou.app.safe.adapter.SearchAdapter;
import cn.sylarel.xinangou.app.safe.adapter.SearchHistoryAdapter;
import cn.sylarel.xinangou.app.safe.model.response.SearchHistoryListResponse;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Search and its results, from the home screen's enquiries button. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The button searches "公司": 3 circulars ("C" rows open DetailActivity) then reported companies, 10 a page; load more appends. */
    @Test
    public void searchListsOpensAndLoadsMore() throws Exception {
        RecyclerView list = results(openSearch(), "公司");
        assertEquals(10, list.getAdapter().getItemCount());
        Intent detail = open(list, 2);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5L, detail.getLongExtra("CircularId", -1));
        Intent company = open(list, 3);
        assertEquals(CompanyActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("101", company.getStringExtra("CompanyId"));
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("重庆山城快运物流有限公司", texts(row(list, 10)).get(0));
        assertEquals("合肥徽商二手车有限公司", texts(row(list, 14)).get(0));
    }

    /** A load more sent while a refresh is on its way appends the second page to the refreshed first one. */
    @Test
    public void loadMoreDuringARefreshAppendsTheNextPage() throws Exception {
        RecyclerView list = results(openSearch(), "公司");
        SwipeRefreshLayout refresh = list.getRootView().findViewById(cn.sylarel.xinangou.lib.base.R.id.refresh_layout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // the refresh's answer waits on the main looper before the load more is sent
        awaitQueued();
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("重庆山城快运物流有限公司", texts(row(list, 10)).get(0));
    }

    /** A row without an item opens nothing; one without a type shows no badge and opens its company. */
    @Test
    public void rowsWithoutItemOrType() throws Exception {
        RecyclerView list = results(openSearch(), "公司");
        ((SearchAdapter) list.getAdapter()).replaceAll(Arrays.asList(null,
                new Gson().fromJson("{\"id\":7,\"companyname\":\"甲\"}", SearchListResponse.Detection.class)));
        assertNull(open(list, 0));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_safe_reputation).getVisibility());
        assertEquals("7", open(list, 1).getStringExtra("CompanyId"));
    }

    /** A key without matches shows the empty text: 6 characters whole, 7 cut after 6 plus "...". */
    @Test
    public void noMatchShowsTheKey() throws Exception {
        SearchActivity search = openSearch();
        assertTrue(texts(results(search, "不存在的企业名").getRootView()).contains("抱歉，查询 不存在的企业... 无结果"));
        assertTrue(texts(results(search, "无此企业名称").getRootView()).contains("抱歉，查询 无此企业名称 无结果"));
    }

    /** Button, Enter key and send action: each its own rule for blank and untrimmed text. */
    @Test
    public void inputRules() throws Exception {
        SearchActivity search = openSearch();
        EditText input = search.findViewById(R.id.et_search);
        View button = search.findViewById(R.id.tv_safe_doserch);
        var enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        for (String blank : new String[]{"", "   "}) {
            input.setText(blank);
            button.performClick();
            assertTrue(search.dispatchKeyEvent(enter));
            assertNull(shadowOf(search).getNextStartedActivity());
        }
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("   ", started(search));
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertNull(shadowOf(search).getNextStartedActivity());
        input.setText(" 蓝鲸 ");
        button.performClick();
        assertEquals("蓝鲸", started(search));
        assertTrue(search.dispatchKeyEvent(enter));
        assertEquals(" 蓝鲸 ", started(search));
    }

    /** Coming back from results reloads the history; a new search screen lists the key; its row opens its results. */
    @Test
    public void historyReloadsAndOpensResults() throws Exception {
        SearchActivity search = openSearch();
        RecyclerView history = search.findViewById(R.id.rc_safe_serch);
        results(search, "海之韵电器");
        assertFalse(texts(history).contains("海之韵电器"));
        search.onActivityResult(101, Activity.RESULT_CANCELED, null);
        idleUntil(() -> texts(history).contains("海之韵电器"));
        SearchActivity again = openSearch();
        RecyclerView rows = again.findViewById(R.id.rc_safe_serch);
        assertTrue(texts(rows).contains("海之韵电器"));
        int at = ((SearchHistoryAdapter) rows.getAdapter()).getData().indexOf("海之韵电器");
        rows.findViewHolderForAdapterPosition(at).itemView.performClick();
        var opened = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(101, opened.requestCode);
        assertEquals("海之韵电器", opened.intent.getStringExtra("search"));
    }

    /** The history header hides for an empty history and on failure, which toasts its message. */
    @Test
    public void headerHidesWhenEmptyOrFailed() throws Exception {
        SearchActivity search = openSearch();
        View header = search.findViewById(R.id.rl_safe_historytitle);
        search.getHistorySuccess(keys("[\"甲\"]"));
        assertEquals(View.VISIBLE, header.getVisibility());
        search.getHistorySuccess(keys("[]"));
        assertEquals(View.GONE, header.getVisibility());
        search.getHistorySuccess(keys("[\"甲\"]"));
        search.getHistoryFailed("网络异常");
        assertEquals(View.GONE, header.getVisibility());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    private static SearchActivity openSearch() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tv_enquiries).performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView history = search.findViewById(R.id.rc_safe_serch);
        View header = search.findViewById(R.id.rl_safe_historytitle);
        idleUntil(() -> header.getVisibility() == View.GONE || history.getChildCount() > 0);
        return search;
    }

    private static RecyclerView results(SearchActivity search, String key) {
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        search.findViewById(R.id.tv_safe_doserch).performClick();
        SearchResultActivity result = next(search, SearchResultActivity.class);
        RecyclerView list = result.findViewById(cn.sylarel.xinangou.lib.base.R.id.recycler_view);
        idleUntil(() -> list.getChildCount() > 0 || texts(list.getRootView()).stream().anyMatch(t -> t.startsWith("抱歉")));
        return list;
    }

    private static Intent open(RecyclerView list, int position) {
        row(list, position).performClick();
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static SearchHistoryListResponse keys(String list) {
        return new Gson().fromJson("{\"searchKeyHis\":" + list + "}", SearchHistoryListResponse.class);
    }

    private static String started(SearchActivity search) {
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("search");
    }
}
