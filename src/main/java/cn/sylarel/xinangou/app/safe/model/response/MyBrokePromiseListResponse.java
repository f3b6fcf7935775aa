/*
 * Maps a JSON object's detection array into a list of Detection entries, each holding an id,
 * company name, type and company address as strings that Gson fills from the keys in
 * @SerializedName.
 */
package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBrokePromiseListResponse {
    @SerializedName(value = "detection")
    private List<Detection> detection;

    public static class Detection {
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "companyname")
        private String companyname;
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "companyaddress")
        private String companyaddress;
    }

}
