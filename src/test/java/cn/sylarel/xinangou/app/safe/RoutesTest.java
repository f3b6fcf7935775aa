package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import cn.sylarel.xinangou.app.safe.activity.CircularListActivity;
import cn.sylarel.xinangou.app.safe.activity.FraudCaseListActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchResultActivity;
import cn.sylarel.xinangou.lib.base.manager.AccountManager;
import cn.sylarel.xinangou.lib.base.utils.LoginInterceptor;
import cn.sylarel.xinangou.lib.base.utils.Routers;
import cn.sylarel.xinangou.lib.base.widgets.MaterialToolBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Routes registered by AppContext, opened from the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @After
    public void signOut() {
        AccountManager.getInstance().setLogin(false);
    }

    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertNotFound(Activity from, String uri) {
        assertNull(shadowOf(from).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("Router").stream().anyMatch(
                l -> l.type == Log.WARN && l.msg.equals("Route not found: " + uri)));
    }

    /** Each registered URI opens its screen with its query as extras; an http URL becomes a VIEW intent. */
    @Test
    public void registeredUrisOpenTheirScreens() throws Exception {
        MainActivity activity = startApp();
        Routers.open("sylarel://companySafeResult?search=汇鑫通", activity);
        assertEquals("汇鑫通", started(activity, SearchResultActivity.class).getStringExtra("search"));
        Routers.open("sylarel://case", activity);
        started(activity, FraudCaseListActivity.class);
        Routers.open("sylarel://badCompanyBoard", activity);
        started(activity, CircularListActivity.class);
        Routers.open("http://example.com/page.html?a=1", activity);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://example.com/page.html?a=1", web.getDataString());
    }

    /** The interceptor opens the URI when signed in and hands the sign-in page to the router otherwise. */
    @Test
    public void interceptorOpensOnlyWhenSignedIn() throws Exception {
        MainActivity activity = startApp();
        LoginInterceptor.interceptor(activity, "sylarel://case");
        assertNotFound(activity, LoginInterceptor.LOGIN_URI);
        AccountManager.getInstance().setLogin(true);
        LoginInterceptor.interceptor(activity, "sylarel://case");
        started(activity, FraudCaseListActivity.class);
    }

    /** The home toolbar's navigation and menu open the host's pages, which this module reports as not found. */
    @Test
    public void homeToolbarUrisAreReportedAsNotFound() throws Exception {
        MainActivity activity = startApp();
        MaterialToolBar toolBar = activity.findViewById(R.id.safe_toolbar);
        AccountManager.getInstance().setLogin(true);
        for (int i = 0; i < toolBar.getChildCount(); i++) {
            View child = toolBar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolBar.getNavigationIcon()) {
                child.performClick();
            }
        }
        assertNotFound(activity, "sylarel://userInfo");
        assertTrue(toolBar.getMenu().performIdentifierAction(0, 0));
        assertNotFound(activity, "sylarel://messageCategory");
    }
}
