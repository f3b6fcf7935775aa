// Stand-in for the router library's Router (the library is not served by any registry): a small
// working replacement, written from this module's callers only. It keeps the registered routes and
// opens the matching activity, with the URI's query parameters as string extras.
package com.lzh.nonview.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lzh.nonview.router.module.RouteCreator;
import com.lzh.nonview.router.module.RouteMap;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    private static final String TAG = "Router";
    private static final Map<String, RouteMap> ROUTES = new HashMap<>();

    private final Uri uri;

    private Router(Uri uri) {
        this.uri = uri;
    }

    public static synchronized void addRouteCreator(RouteCreator creator) {
        ROUTES.putAll(creator.createRouteRules());
    }

    public static Router create(String url) {
        return new Router(Uri.parse(url == null ? "" : url));
    }

    /**
     * Opens the activity whose route is the URI without its query; an http(s) URI goes to the
     * browser as a VIEW intent, and any other URI is reported as not found.
     */
    public void open(Context context) {
        String scheme = uri.getScheme();
        Intent intent;
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else {
            RouteMap route;
            synchronized (Router.class) {
                route = ROUTES.get(scheme + "://" + uri.getAuthority() + (uri.getPath() == null ? "" : uri.getPath()));
            }
            if (scheme == null || route == null) {
                Log.w(TAG, "Route not found: " + uri);
                return;
            }
            intent = new Intent(context, route.getClzName());
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
