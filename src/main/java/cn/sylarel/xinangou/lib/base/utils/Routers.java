package cn.sylarel.xinangou.lib.base.utils;

import android.content.Context;

import com.lzh.nonview.router.Router;

/**
 * The app's one way into the router.
 */
public class Routers {
    public static void open(String url, Context context) {
        // Every page opens through this call, so a change of router stays in one place.
        Router.create(url).open(context);
    }
}
