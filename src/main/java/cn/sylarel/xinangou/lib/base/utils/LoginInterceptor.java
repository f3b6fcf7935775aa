package cn.sylarel.xinangou.lib.base.utils;

import android.content.Context;

import cn.sylarel.xinangou.lib.base.manager.AccountManager;

/**
 * Opens pages that need a signed-in user: signed in, the page itself, else the host app's sign-in
 * page.
 */
public class LoginInterceptor {
    public static final String LOGIN_URI = "sylarel://login";

    public static void interceptor(Context context, String uri) {
        // The sign-in state is read when the page is opened; the target uri is not kept for after
        // sign-in.
        Routers.open(AccountManager.getInstance().isLogin() ? uri : LOGIN_URI, context);
    }
}
