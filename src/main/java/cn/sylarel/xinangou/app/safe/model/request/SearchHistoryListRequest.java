/*
 * A request with no fields, so its JSON form carries no parameters.
 */
package cn.sylarel.xinangou.app.safe.model.request;

import cn.sylarel.xinangou.lib.base.model.request.IRequest;

public class SearchHistoryListRequest implements IRequest {
}
