package cn.sylarel.xinangou.lib.base.model.request;

import java.util.HashMap;

/**
 * A request given as the query map itself.
 */
public class BaseRequest extends HashMap<String, Object> {
}
