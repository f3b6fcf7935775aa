package cn.sylarel.xinangou.app.safe.model.request;

import cn.sylarel.xinangou.lib.base.model.request.IRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for one reported company by its id.
 */
public class ReportedDetailRequest implements IRequest {
    /**
     * A string id, unlike the long id of a circular; left null, Gson leaves the key out of the
     * JSON.
     */
    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
