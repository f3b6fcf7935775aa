/*
 * Tests the company screen, whose feedback and information tabs each live in a fragment. open()
 * starts the app so the local API server runs, lets CompanyActivity.start record its intent on the
 * home activity, then builds the screen from that intent. One test reaches the screen through
 * search instead. After polling with idleUntil for shown texts, the tests check tab switching,
 * empty and failed loads with retry, recreation, EventBus registration, and that each screen keeps
 * its own company id.
 */
package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.idleUntil;
import static cn.sylarel.xinangou.app.safe.AppHarness.next;
import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static cn.sylarel.xinangou.app.safe.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.activity.CompanyActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchResultActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The company screen: its feedback and information tabs. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    /**
     * Shown in a tab's loading layout when the company has no entries.
     */
    private static final String EMPTY = "公安、工商正在积极调查中，请晚些来查看~";
    /**
     * FEEDBACK, COMPLAINT and NAME are what the server returns for company 101.
     */
    private static final String FEEDBACK = "已与消费者协商一致，全额退款并承担运费。";
    private static final String COMPLAINT = "下单的蓝牙耳机一个月未发货，客服一直推脱，要求退款不予处理。";
    private static final String NAME = "杭州蓝鲸电子商务有限公司";

    /** Home, search 蓝鲸, its row (company 101): the feedback, then the information and complaints. */
    @Test
    public void companyFromSearchShowsFeedbackAndInformation() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tv_enquiries).performClick();
        // Search opens only after a request answers, so the started intent is polled for.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        SearchActivity search = next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("蓝鲸");
        search.findViewById(R.id.tv_safe_doserch).performClick();
        SearchResultActivity results = next(search, SearchResultActivity.class);
        RecyclerView list = results.findViewById(cn.sylarel.xinangou.lib.base.R.id.recycler_view);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The first result row's more button opens company 101.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_safe_searchresultmore).performClick();
        CompanyActivity company = next(results, CompanyActivity.class);
        RecyclerView feedback = company.findViewById(R.id.rc_safe_cp_feedbackdetail);
        idleUntil(() -> texts(feedback).contains(FEEDBACK));
        company.findViewById(R.id.rb_company_information).performClick();
        // The complaints appear in the information tab's list inside the shared frame.
        idleUntil(() -> texts(company.findViewById(R.id.frame)).contains(COMPLAINT));
        // Company 101 has two complaints.
        assertEquals(2, company.<RecyclerView>findViewById(R.id.rc_safe_cp_complaintdetail).getAdapter().getItemCount());
        assertTrue(texts(company.findViewById(R.id.frame)).containsAll(Arrays.asList(NAME,
                "浙江省杭州市滨江区江南大道3850号", "李明", "138****2671", "2023-10-12")));
    }

    /** Tab clicks hide and show the two fragments, add each once and keep their views and data. */
    @Test
    public void switchingTabsKeepsEachTabsState() throws Exception {
        CompanyActivity company = open("101").get();
        RecyclerView feedback = company.findViewById(R.id.rc_safe_cp_feedbackdetail);
        idleUntil(() -> feedback.getAdapter().getItemCount() == 1);
        View info = company.findViewById(R.id.rb_company_information);
        View back = company.findViewById(R.id.rb_company_feedback);
        info.performClick();
        idleUntil(() -> "李明".equals(text(company, R.id.tv_information_manager)));
        // The feedback fragment is added first and the information fragment second; the isHidden
        // checks rely on this order.
        Fragment first = company.getSupportFragmentManager().getFragments().get(0);
        Fragment second = company.getSupportFragmentManager().getFragments().get(1);
        // Keeps the information view so assertSame can later show the fragment kept its view.
        View infoView = second.getView();
        assertTrue(first.isHidden() && info.isSelected() && !back.isSelected());
        back.performClick();
        // A second click on the tab already selected must change nothing.
        back.performClick();
        idleUntil(second::isHidden);
        assertTrue(!first.isHidden() && back.isSelected() && !info.isSelected());
        assertTrue(texts(feedback).contains(FEEDBACK));
        info.performClick();
        idleUntil(() -> !second.isHidden());
        // Still two fragments, so neither tab was added twice.
        assertEquals(2, company.getSupportFragmentManager().getFragments().size());
        assertSame(infoView, second.getView());
    }

    /** Company 113 has no feedback or complaints: both tabs show the empty text. */
    @Test
    public void companyWithoutEntriesShowsTheEmptyState() throws Exception {
        CompanyActivity company = open("113").get();
        idleUntil(() -> texts(company.findViewById(R.id.loading_layout)).contains(EMPTY));
        company.findViewById(R.id.rb_company_information).performClick();
        // The information tab's layout is loadingLayout, a different id from the feedback tab's
        // loading_layout. It can be absent until that fragment's view exists, hence the null
        // check.
        idleUntil(() -> company.findViewById(R.id.loadingLayout) != null
                && texts(company.findViewById(R.id.loadingLayout)).contains(EMPTY));
        // The company's own fields load even when it has no entries.
        assertEquals("郑州中原车行", text(company, R.id.tv_information_name));
    }

    /** An unknown id shows each tab's error view; its retry with a valid id loads the company. */
    @Test
    public void failedRequestShowsErrorAndRetryLoadsAgain() throws Exception {
        // Id 999 is unknown to the server, so both tab requests fail and each tab shows a retry
        // button.
        CompanyActivity company = open("999").get();
        View feedback = company.findViewById(R.id.loading_layout);
        idleUntil(() -> retry(feedback) != null);
        company.findViewById(R.id.rb_company_information).performClick();
        idleUntil(() -> retry(company.findViewById(R.id.loadingLayout)) != null);
        View info = company.findViewById(R.id.loadingLayout);
        assertEquals("未知", text(company, R.id.tv_information_name));
        for (Fragment tab : company.getSupportFragmentManager().getFragments()) {
            // Rewriting each fragment's CompanyId argument makes the retries below request company
            // 101.
            tab.getArguments().putString("CompanyId", "101");
        }
        retry(info).performClick();
        idleUntil(() -> NAME.equals(text(company, R.id.tv_information_name)));
        assertTrue(texts(info).contains(COMPLAINT));
        company.findViewById(R.id.rb_company_feedback).performClick();
        // The feedback tab's retry button is found again once that tab is shown.
        idleUntil(() -> retry(feedback) != null);
        retry(feedback).performClick();
        idleUntil(() -> texts(feedback).contains(FEEDBACK));
    }

    /** A company screen shown again loads its own company in a tab, not the one opened after it. */
    @Test
    public void anEarlierScreenKeepsItsCompany() throws Exception {
        CompanyActivity first = open("101").get();
        // Both screens are built before any tab is opened, the later one for company 113.
        CompanyActivity second = open("113").get();
        idleUntil(() -> texts(second.findViewById(R.id.loading_layout)).contains(EMPTY));
        // The first screen's information tab must still load 101, not 113, the id opened after it.
        first.findViewById(R.id.rb_company_information).performClick();
        idleUntil(() -> NAME.equals(text(first, R.id.tv_information_name)));
    }

    /** A recreated results or company screen holds one fragment; the company screen shows its feedback tab. */
    @Test
    public void recreatedScreensHoldOneFragment() throws Exception {
        MainActivity main = startApp();
        SearchResultActivity.start(main, "公司");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        assertEquals(1, results.getSupportFragmentManager().getFragments().size());
        ActivityController<CompanyActivity> controller = open("101");
        // The information tab is selected before recreating, yet the rebuilt screen shows
        // feedback.
        controller.get().findViewById(R.id.rb_company_information).performClick();
        CompanyActivity company = controller.recreate().get();
        assertEquals(1, company.getSupportFragmentManager().getFragments().size());
        idleUntil(() -> texts(company.findViewById(R.id.rc_safe_cp_feedbackdetail)).contains(FEEDBACK));
        assertTrue(company.<RadioButton>findViewById(R.id.rb_company_feedback).isChecked());
    }

    /** A String posted on EventBus is logged by the open screen, which unregisters when destroyed. */
    @Test
    public void stringEventsReachTheOpenScreen() throws Exception {
        ActivityController<CompanyActivity> controller = open("101");
        assertTrue(EventBus.getDefault().isRegistered(controller.get()));
        EventBus.getDefault().post("hello");
        // The screen's subscriber logs each String under tag "tag" as "message:" plus the text.
        assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> "message:hello".equals(l.msg)));
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    /**
     * startApp makes sure the server runs. getNextStartedActivity takes the intent start()
     * recorded, and setup() then runs the screen through resume.
     */
    private static ActivityController<CompanyActivity> open(String id) throws Exception {
        MainActivity main = startApp();
        CompanyActivity.start(main, id);
        return Robolectric.buildActivity(CompanyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static String text(CompanyActivity company, int id) {
        return company.<TextView>findViewById(id).getText().toString();
    }

    /**
     * Searches depth first for the first Button that is shown and returns it, or null when none
     * is. A hidden Button yields null, and the loop goes on to its siblings.
     */
    private static View retry(View view) {
        if (view instanceof Button) {
            return view.isShown() ? view : null;
        }
        View found = null;
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        for (int i = 0; found == null && group != null && i < group.getChildCount(); i++) {
            found = retry(group.getChildAt(i));
        }
        return found;
    }
}
