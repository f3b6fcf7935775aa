package cn.sylarel.xinangou.lib.base.http;

import cn.sylarel.xinangou.lib.base.model.request.IRequest;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the query of an API call: the operation's name and the request as JSON.
 */
public class ParamsManager {
    private static final Gson GSON = new Gson();

    /**
     * Example: a FraudCaseListRequest with page 1 and size 10 gives data
     * {"page_no":1,"page_size":10} next to the given api.
     */
    public static Map<String, Object> composeParams(String api, IRequest request) {
        Map<String, Object> params = new HashMap<>();
        params.put("api", api);
        params.put("data", GSON.toJson(request));
        return params;
    }
}
