package cn.sylarel.xinangou.app.safe;

import android.app.Application;

import cn.sylarel.xinangou.app.safe.activity.CircularListActivity;
import cn.sylarel.xinangou.app.safe.activity.FraudCaseListActivity;
import cn.sylarel.xinangou.app.safe.activity.SearchResultActivity;

import com.lzh.nonview.router.Router;
import com.lzh.nonview.router.module.RouteCreator;
import com.lzh.nonview.router.module.RouteMap;

import java.util.HashMap;
import java.util.Map;

public class AppContext extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    private void initRouter() {
        Router.addRouteCreator(new RouteCreator() {
            @Override
            public Map<String, RouteMap> createRouteRules() {
                Map<String, RouteMap> routeMaps = new HashMap<>();
                // Each key is a full URI string and must match exactly what callers pass to the
                // router.
                routeMaps.put("sylarel://companySafeResult", new RouteMap(SearchResultActivity.class));
                routeMaps.put("sylarel://case", new RouteMap(FraudCaseListActivity.class));
                routeMaps.put("sylarel://badCompanyBoard", new RouteMap(CircularListActivity.class));
                return routeMaps;
            }
        });
    }
}
