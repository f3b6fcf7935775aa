package cn.sylarel.xinangou.app.safe.model.request;

import cn.sylarel.xinangou.lib.base.model.request.IRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for one circular by its id.
 */
public class CircularDetailRequest implements IRequest {
    /**
     * Gson writes this as "id" into the data JSON that ParamsManager builds; it is 0 until set.
     */
    @SerializedName("id")
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
