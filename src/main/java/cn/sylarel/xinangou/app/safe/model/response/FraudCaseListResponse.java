package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of fraud cases with the server's paging data.
 */
public class FraudCaseListResponse {
    /**
     * Null when the answer has no fraud key; check before iterating.
     */
    @SerializedName(value = "fraud")
    private List<Fraud> fraud;
    /**
     * Null when the answer has no page key, so check it before reading totalPage.
     */
    @SerializedName(value = "page")
    private Page page;

    public List<Fraud> getFraud() {
        return fraud;
    }

    public Page getPage() {
        return page;
    }

    /**
     * One case; url is the page that a tap opens through the router.
     */
    public static class Fraud {
        @SerializedName(value = "title")
        private String title;
        /**
         * A preformatted display string from the key with the VO suffix, shown as sent.
         */
        @SerializedName(value = "timeVO")
        private String time;
        @SerializedName(value = "pic")
        private String pic;
        @SerializedName(value = "url")
        private String url;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

    }

    /**
     * Only the total page count is read from the paging object; Gson ignores its other keys.
     */
    public static class Page {
        @SerializedName(value = "totalPage")
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }
}
