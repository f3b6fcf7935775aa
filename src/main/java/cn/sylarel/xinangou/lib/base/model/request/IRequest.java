package cn.sylarel.xinangou.lib.base.model.request;

/**
 * Marker of a request object that ParamsManager turns into the query.
 */
public interface IRequest {
}
