package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of detection search results and the server's paging cursor.
 */
public class SearchListResponse {
    /**
     * Null when the answer has no detection key; check before iterating.
     */
    @SerializedName(value = "detection")
    private List<Detection> detection;
    /**
     * Cursor that the next page request sends back.
     */
    @SerializedName(value = "hasReadReported")
    private int hasReadReported;

    public List<Detection> getDetection() {
        return detection;
    }

    /**
     * 0 when the key is absent, since Gson leaves the int at its default.
     */
    public int getHasReadReported() {
        return hasReadReported;
    }

    /**
     * One result; type "C" marks a circular company, any other type a reported company.
     */
    public static class Detection {
        @SerializedName(value = "id")
        private long id;
        @SerializedName(value = "companyname")
        private String companyname;
        /**
         * Compare as "C".equals(type), so a missing type, which Gson leaves null, counts as a
         * reported company.
         */
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "companyaddress")
        private String companyaddress;

        public long getId() {
            return id;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getType() {
            return type;
        }

        public String getCompanyaddress() {
            return companyaddress;
        }
    }
}
