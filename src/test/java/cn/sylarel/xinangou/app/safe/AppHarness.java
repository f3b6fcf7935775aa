package cn.sylarel.xinangou.app.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.apiserver.ApiServer;

/**
 * Shared steps of the tests and the start: the API server stand-in on the port of the app's
 * setting, the app started as Android starts it, and the screens it opens.
 */
public final class AppHarness {
    private AppHarness() {
    }

    /** Starts the server stand-in at the setting's address unless it already runs there. */
    public static void startServer() throws IOException {
        // The URL must name its port explicitly, or getPort gives -1.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(
                cn.sylarel.xinangou.lib.base.R.string.api_base_url)).getPort();
        try (Socket socket = new Socket()) {
            // A connect that succeeds within 500 ms means a server from an earlier test in this
            // JVM already listens there, so it is reused rather than started again on the same
            // port.
            socket.connect(new InetSocketAddress("localhost", port), 500);
        } catch (IOException notRunning) {
            ApiServer.start(port);
        }
    }

    /** Starts the server stand-in and the launcher activity, and waits until the home list is filled. */
    public static MainActivity startApp() throws IOException {
        startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_safe_case);
        // Header and footer alone make two items, so more than two means at least one case row has
        // arrived.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // Wall-clock time, not the looper's clock, so the ten-second limit holds however far
        // idleFor advances it.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // advances the clock too, so delayed work of the main and other loopers comes due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                // Gives other threads, such as the ones bringing network answers, real time
                // between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting without checking the condition
                // again.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits, without running it, until a task is due on the main looper, for at most ten seconds. */
    public static void awaitQueued() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Never runs the looper or moves its clock, so the queued task stays pending for the
        // caller; on timeout it returns without failing.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Builds the activity that the given one started last, after checking its class. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of every shown TextView below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree; empty texts are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
