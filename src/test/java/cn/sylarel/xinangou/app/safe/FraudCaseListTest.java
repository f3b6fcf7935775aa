/*
 * Tests the fraud case list reached from the footer of the home list. The server serves 25 cases
 * in pages of ten, so the list grows 10, 20, 25 as load more runs at the end. Load more is
 * triggered by scrolling far past the end. A pull to refresh is simulated by calling
 * SwipeRefreshLayout's private listener. The tests check paging, the page counter after an empty
 * page, overlap of refresh and load more, and the error view's retry.
 */
package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.awaitQueued;
import static cn.sylarel.xinangou.app.safe.AppHarness.idleUntil;
import static cn.sylarel.xinangou.app.safe.AppHarness.next;
import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.activity.FraudCaseListActivity;
import cn.sylarel.xinangou.app.safe.adapter.FraudCaseAdapter;
import cn.sylarel.xinangou.app.safe.fragment.FraudCaseFragment;
import cn.sylarel.xinangou.lib.base.widgets.LoadingLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The fraud case list, opened from the home screen's footer and paged ten cases at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class FraudCaseListTest {

    private static FraudCaseListActivity openList() throws Exception {
        MainActivity home = startApp();
        RecyclerView cases = home.findViewById(R.id.rc_safe_case);
        ((FraudCaseAdapter) cases.getAdapter()).getFooterView().findViewById(R.id.ll_footer).performClick();
        FraudCaseListActivity activity = next(home, FraudCaseListActivity.class);
        // The first page of ten is waited for before any test starts.
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 10);
        return activity;
    }

    private static RecyclerView list(FraudCaseListActivity activity) {
        return activity.findViewById(cn.sylarel.xinangou.lib.base.R.id.recycler_view);
    }

    private static String title(RecyclerView list, int position) {
        // RecyclerView binds only holders near the visible range, so the row is scrolled to and
        // waited for before it is read.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_safecase_casename)).getText().toString();
    }

    /** Load more at the list's end appends pages until the last one, and a row opens its URL. */
    @Test
    public void listPagesToItsEndAndARowOpensItsUrl() throws Exception {
        FraudCaseListActivity activity = openList();
        RecyclerView list = list(activity);
        assertEquals("冒充客服称快递丢失理赔，女子被骗5万元", title(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_safe_case).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().matches("http://localhost:\\d+/case/1\\.html"));
        // Each scroll to the end loads the next page: 10 + 10 = 20, then page 3 adds only 5 for
        // 25.
        for (int expected : new int[]{20, 25}) {
            list.scrollBy(0, 100000);
            idleUntil(() -> list.getAdapter().getItemCount() == expected);
        }
        SwipeRefreshLayout refresh = activity.findViewById(cn.sylarel.xinangou.lib.base.R.id.refresh_layout);
        refresh.setRefreshing(true);
        // With the spinner on, a scroll past the end asks for page 4. Its answer must stop the
        // spinner and add no rows.
        list.scrollBy(0, 100000);
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(25, list.getAdapter().getItemCount());
        // the page past the end leaves page 3 the last loaded one
        Object presenter = ReflectionHelpers.getField(activity.getSupportFragmentManager().findFragmentById(R.id.fragment), "mPresenter");
        // The presenter's private page counter stays at 3.
        assertEquals(3, (int) ReflectionHelpers.getField(presenter, "mPageNo"));
        // Row 10 is page 2's first case, and row 24 is the last of the 25.
        assertEquals("虚假投资理财群“老师带单”，多人血本无归", title(list, 10));
        assertEquals("代办信用卡提额骗局，市民被骗走手续费", title(list, 24));
    }

    /** A pull to refresh and the error view's retry both go back to page 1, and paging goes on from there. */
    @Test
    public void refreshAndRetryGoBackToPageOne() throws Exception {
        FraudCaseListActivity activity = openList();
        RecyclerView list = list(activity);
        SwipeRefreshLayout refresh = activity.findViewById(cn.sylarel.xinangou.lib.base.R.id.refresh_layout);
        // a load more sent while the refresh's answer waits appends page 2 to the refreshed page 1
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        awaitQueued();
        list.scrollBy(0, 100000);
        // Twenty rows with page 2's first case at row 10 show that page 2 was appended to the
        // refreshed page 1.
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("虚假投资理财群“老师带单”，多人血本无归", title(list, 10));
        list.scrollToPosition(0);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // A refresh on its own drops back to the ten rows of page 1.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("虚假投资理财群“老师带单”，多人血本无归", title(list, 10));

        FraudCaseFragment fragment = (FraudCaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The error view hides the swipe layout.
        fragment.showErrorView();
        LoadingLayout loading = (LoadingLayout) fragment.getView();
        assertEquals(View.GONE, refresh.getVisibility());
        // The retry button is found by its place in the error view: the second child of the
        // loading layout's fourth child.
        Button retry = (Button) ((ViewGroup) loading.getChildAt(3)).getChildAt(1);
        assertEquals("重试", retry.getText().toString());
        retry.performClick();
        // Retry reloads page 1 and shows the swipe layout again.
        idleUntil(() -> list.getAdapter().getItemCount() == 10 && refresh.getVisibility() == View.VISIBLE);
        assertEquals("冒充客服称快递丢失理赔，女子被骗5万元", title(list, 0));
    }
}
