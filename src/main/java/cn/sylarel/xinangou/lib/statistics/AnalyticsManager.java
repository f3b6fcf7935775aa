// Stand-in for the app's analytics service, which is not rebuilt here: it only logs each event.
package cn.sylarel.xinangou.lib.statistics;

import android.content.Context;
import android.util.Log;

public class AnalyticsManager {
    public static void onEvent(Context context, String event) {
        // Logs at info level under this tag; tests match on the message end.
        Log.i("AnalyticsManager", "event: " + event);
    }
}
