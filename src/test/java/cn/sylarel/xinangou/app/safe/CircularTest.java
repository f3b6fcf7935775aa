/*
 * Drives the circular screens against the local API server. Each test starts the app, clicks the
 * circular area in the home list's header to reach the circular list, then clicks a row to reach
 * its detail. openList waits for five rows, and openDetail waits until the name field leaves 暂无,
 * so the checks run on bound data. The tests cover the list's order and refresh, the detail's
 * fallbacks for empty or null data, and the expanding notice text.
 */
package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.awaitQueued;
import static cn.sylarel.xinangou.app.safe.AppHarness.idleUntil;
import static cn.sylarel.xinangou.app.safe.AppHarness.next;
import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static cn.sylarel.xinangou.app.safe.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.activity.CircularListActivity;
import cn.sylarel.xinangou.app.safe.activity.DetailActivity;
import cn.sylarel.xinangou.app.safe.adapter.FraudCaseAdapter;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The circular list and the circular detail, opened from the home screen's circular area.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularTest {

    private static CircularListActivity openList() throws Exception {
        MainActivity home = startApp();
        RecyclerView cases = home.findViewById(R.id.rc_safe_case);
        ((FraudCaseAdapter) cases.getAdapter()).getHeaderView().findViewById(R.id.ll_safe_circular).performClick();
        CircularListActivity activity = next(home, CircularListActivity.class);
        RecyclerView list = activity.findViewById(cn.sylarel.xinangou.lib.base.R.id.recycler_view);
        // The list is filled by an asynchronous request, so the row count is polled rather than
        // read at once.
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        return activity;
    }

    /**
     * row is the adapter position to click, and id is the CircularId extra the click must put in
     * the intent. peekNextStartedActivity reads that intent without consuming it, so next() can
     * still take it.
     */
    private static DetailActivity openDetail(Activity listActivity, int row, long id) {
        RecyclerView list = listActivity.findViewById(cn.sylarel.xinangou.lib.base.R.id.recycler_view);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_safe_circular).performClick();
        assertEquals(id, shadowOf(listActivity).peekNextStartedActivity().getLongExtra("CircularId", -1));
        DetailActivity detail = next(listActivity, DetailActivity.class);
        // The wait ends once the name holds anything other than 暂无. Circular 4 ends at 未知, which
        // also passes.
        idleUntil(() -> !"暂无".equals(text(detail, R.id.tv_detail_name)));
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list shows the circulars newest first, a pull to refresh reloads it, and a row opens its filled detail. */
    @Test
    public void listRefreshesAndARowOpensItsDetail() throws Exception {
        CircularListActivity activity = openList();
        RecyclerView list = activity.findViewById(cn.sylarel.xinangou.lib.base.R.id.recycler_view);
        // texts() skips empty TextViews, so nine strings stand for five rows. The fourth row has
        // an empty name, and only its date, 2023-06-30, appears.
        assertEquals(Arrays.asList("金诺财富管理集团", "2024-01-15", "深圳市汇鑫通投资咨询有限公司", "2023-11-20",
                "广州恒达国际贸易有限公司", "2023-09-05", "2023-06-30", "云端优选网络科技有限公司", "2022-12-08"), texts(list));
        ((QuickRecyclerAdapter<?>) list.getAdapter()).replaceAll(Collections.emptyList());
        SwipeRefreshLayout refresh = activity.findViewById(cn.sylarel.xinangou.lib.base.R.id.refresh_layout);
        refresh.setRefreshing(true);
        // setRefreshing(true) sets the spinner as a pull would, and the private mListener is
        // called directly as the gesture's callback. The adapter was emptied just before, so a
        // later count of five shows that the rows were reloaded.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // a load more sent while the refresh's answer waits leaves that answer a refresh
        awaitQueued();
        // requestData(false) on the list fragment, called by reflection, acts as a load more.
        // awaitQueued has let the refresh's answer queue up first, so the two requests overlap.
        ReflectionHelpers.callInstanceMethod(activity.getSupportFragmentManager().getFragments().get(0),
                "requestData", ReflectionHelpers.ClassParameter.from(boolean.class, false));
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && !refresh.isRefreshing());
        // Row 0 must be laid out before openDetail can click it.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);

        // Row 0, the newest entry, carries CircularId 3.
        DetailActivity detail = openDetail(activity, 0, 3);
        assertEquals("上海市浦东新区陆家嘴环路958号华能联合大厦27层", text(detail, R.id.tv_detail_address));
        // Money and people counts get 万 and 人 appended, as with 8900 here and 0 in the empty case.
        assertEquals("8900万", text(detail, R.id.tv_detail_money));
        assertEquals("3120人", text(detail, R.id.tv_detail_people));
        assertTrue(text(detail, R.id.content_textview).startsWith("金诺财富管理集团并非经依法登记的金融机构"));
        assertEquals(Arrays.asList("王建国", "中国", "董事长", "E10398274"), Arrays.asList(text(detail, R.id.tv_detail_personname),
                text(detail, R.id.tv_detail_personnational), text(detail, R.id.tv_detail_personpost), text(detail, R.id.tv_detail_personid)));
        ImageView photo = detail.findViewById(R.id.iv_detail_personpic);
        // The person photo arrives after the texts, so its bitmap is waited for separately.
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
    }

    /** Empty fields show 未知, an empty person list 暂无, and a null answer 暂无 in the main fields. */
    @Test
    public void emptyFieldsAndANullAnswerShowTheFallbacks() throws Exception {
        // Row 3 is circular 4, the row shown with an empty name.
        DetailActivity detail = openDetail(openList(), 3, 4);
        int[] ids = {R.id.tv_detail_name, R.id.tv_detail_address, R.id.tv_detail_money, R.id.tv_detail_people,
                R.id.content_textview, R.id.tv_detail_personname, R.id.tv_detail_personnational,
                R.id.tv_detail_personpost, R.id.tv_detail_personid};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = text(detail, ids[i]);
        }
        assertEquals(Arrays.asList("未知", "未知", "0万", "0人", "未知", "暂无", "暂无", "暂无", "暂无"), Arrays.asList(shown));
        // Feeds a null answer straight into the callback. Only the first five ids, the main
        // fields, are then expected to read 暂无.
        detail.getSuccess(null);
        for (int i = 0; i < 5; i++) {
            assertEquals("暂无", text(detail, ids[i]));
        }
    }

    /** The long notice text shows collapsed with 展开, and a tap on the bar toggles 收起 and back. */
    @Test
    public void noticeTextExpandsAndCollapses() throws Exception {
        DetailActivity detail = openDetail(openList(), 1, 1);
        View bar = detail.findViewById(R.id.bottom_text_layout);
        TextView content = detail.findViewById(R.id.content_textview);
        // The bar becomes visible some time after the text is bound, so it is waited for.
        idleUntil(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("展开", text(detail, R.id.bottom_textview));
        int collapsed = content.getMaxLines();
        bar.performClick();
        assertEquals("收起", text(detail, R.id.bottom_textview));
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        bar.performClick();
        assertEquals("展开", text(detail, R.id.bottom_textview));
        assertEquals(collapsed, content.getMaxLines());
        // The collapsed limit is below the text's line count, so collapsing really cuts the text.
        assertTrue(collapsed < content.getLineCount());
    }
}
