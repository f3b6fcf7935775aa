/*
 * Tests the home screen started as the launcher starts it and filled by the local API server. Most
 * tests begin with startApp, which waits for the case list. Then they call the home fragment's
 * callbacks directly, click its views, or build adapters by hand. They cover the first load,
 * answers with few circulars or a failure, header and footer offsets, the message icon,
 * navigation, teardown with a request in flight, and reloading when the fragment is shown again.
 */
package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.idleUntil;
import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static cn.sylarel.xinangou.app.safe.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sylarel.xinangou.app.safe.activity.CircularListActivity;
import cn.sylarel.xinangou.app.safe.activity.FraudCaseListActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchActivity;
import cn.sylarel.xinangou.app.safe.adapter.FraudCaseAdapter;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.lib.base.manager.MessageManager;
import cn.sylarel.xinangou.lib.base.widgets.MaterialToolBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The home screen: started from the launcher and filled from the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsCasesAndTheFirstTwoCirculars() throws Exception {
        MainActivity activity = startApp();
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        // header + the first page of 10 cases + footer
        assertEquals(12, list.getAdapter().getItemCount());
        // The first circular's name is bound into the header.
        assertEquals("金诺财富管理集团", ((android.widget.TextView) activity.findViewById(R.id.tv_circular1)).getText().toString());
        assertTrue(texts(list).contains("冒充客服称快递丢失理赔，女子被骗5万元"));
    }

    @Test
    public void fewerThanTwoCircularsHideTheHeaderFields() throws Exception {
        MainActivity activity = startApp();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The callback gets a one-entry answer parsed by Gson, as if it came from the server.
        fragment.getCircularSuccess(new Gson().fromJson(
                "{\"companyList\":[{\"id\":3,\"companyname\":\"金诺财富管理集团\"}]}", CircularListResponse.class));
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        RecyclerView.Adapter first = list.getAdapter();
        // A new adapter object shows the list was rebuilt. The two circular slots' name and date
        // views are then checked to be GONE.
        idleUntil(() -> list.getAdapter() != first && list.getAdapter().getItemCount() > 2);
        for (int id : new int[]{R.id.tv_circular1, R.id.tv_circular1t, R.id.tv_circular2, R.id.tv_circular2t}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aFailedCaseRequestStillBuildsHeaderAndFooter() throws Exception {
        MainActivity activity = startApp();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Reports a timeout failure on the case request straight to the fragment.
        fragment.getCaseFailed("timeout");
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        FraudCaseAdapter adapter = (FraudCaseAdapter) list.getAdapter();
        // Header, footer and their controls are still present after the failure.
        assertEquals(12, adapter.getItemCount());
        assertNotNull(adapter.getFooterView().findViewById(R.id.ll_footer));
        assertNotNull(adapter.getHeaderView().findViewById(R.id.tv_enquiries));
    }

    /** Without a header, or with only a header or only a footer, each case still has its own row. */
    @Test
    public void caseRowsWithOneOrNoExtraView() throws Exception {
        MainActivity activity = startApp();
        RecyclerView parent = activity.findViewById(R.id.rc_safe_case);
        List<FraudCaseListResponse.Fraud> cases = new Gson().fromJson("[{\"title\":\"甲\"},{\"title\":\"乙\"}]",
                new TypeToken<List<FraudCaseListResponse.Fraud>>() { }.getType());
        for (int extra = 0; extra < 3; extra++) {
            // A fresh adapter on each pass keeps the header and footer setups apart.
            FraudCaseAdapter adapter = new FraudCaseAdapter(cases, activity);
            if (extra == 1) {
                adapter.setHeaderView(new View(activity));
            } else if (extra == 2) {
                adapter.setFooterView(new View(activity));
            }
            for (int i = 0; i < 2; i++) {
                // With a header, case i is bound at position i + 1, so 乙 sits at 2. Without one,
                // it sits at i.
                int position = extra == 1 ? i + 1 : i;
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
                adapter.onBindViewHolder(holder, position);
                assertEquals(cases.get(i).getTitle(), texts(holder.itemView).get(0));
            }
        }
    }

    @Test
    public void messageIconFollowsTheUnreadCount() throws Exception {
        MainActivity activity = startApp();
        MaterialToolBar toolBar = activity.findViewById(R.id.safe_toolbar);
        // Setting the unread count swaps the icon of menu item 0 at once: 3 shows the new-message
        // drawable and 0 the empty one.
        MessageManager.getInstance().setUnReadNum(3);
        assertEquals(R.drawable.ic_message_new, shadowOf(toolBar.getMenu(0).getIcon()).getCreatedFromResId());
        MessageManager.getInstance().setUnReadNum(0);
        assertEquals(R.drawable.ic_message_none, shadowOf(toolBar.getMenu(0).getIcon()).getCreatedFromResId());
    }

    @Test
    public void homeActionsOpenTheirScreens() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.tv_enquiries).performClick();
        // search opens once the history request has answered
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_safe_circular).performClick();
        // Unlike search, the circular list opens at once, with no wait.
        assertEquals(CircularListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        ((FraudCaseAdapter) list.getAdapter()).getFooterView().findViewById(R.id.ll_footer).performClick();
        assertEquals(FraudCaseListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Position 1 is the first case row, after the header at 0.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_safe_case).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().matches("http://localhost:\\d+/case/\\d+\\.html"));
        // AnalyticsManager logs "event: " plus the name, so the line ends with fraudcase.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").stream().anyMatch(l -> l.msg.endsWith("fraudcase")));
    }

    /** An answer that arrives after the screen is gone reaches no view. */
    @Test
    public void answersAfterTheScreenIsGoneAreDropped() throws Exception {
        AppHarness.startServer();
        // the circular request is on its way when the screen goes; its answer must not reach it
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            // About a second of idling lets late answers be delivered. The check is that nothing
            // throws.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showingTheHomeAgainReloadsTheCases() throws Exception {
        MainActivity activity = startApp();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        RecyclerView.Adapter first = list.getAdapter();
        // commitNow applies each transaction at once, so the fragment is hidden and shown in two
        // separate steps.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        // A new adapter holding twelve items shows the cases were loaded again.
        idleUntil(() -> list.getAdapter() != first && list.getAdapter().getItemCount() == 12);
    }
}
