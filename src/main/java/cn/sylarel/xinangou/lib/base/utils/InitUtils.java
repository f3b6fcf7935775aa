package cn.sylarel.xinangou.lib.base.utils;

import android.content.Context;

import cn.sylarel.xinangou.lib.base.R;
import cn.sylarel.xinangou.lib.base.http.HttpClientManager;

/**
 * Sets up the base library once, before any presenter asks for the API.
 */
public class InitUtils {
    private static boolean sInitialized;

    public static synchronized void init(Context context) {
        // Repeat calls do nothing, so the client is built once, with the address from the first
        // context.
        if (!sInitialized) {
            HttpClientManager.getInstance().init(context.getString(R.string.api_base_url));
            sInitialized = true;
        }
    }
}
