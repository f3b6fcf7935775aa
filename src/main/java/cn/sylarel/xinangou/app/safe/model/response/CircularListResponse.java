package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the circular company list; the list is null when the key is absent.
 */
public class CircularListResponse {
    @SerializedName(value = "companyList")
    private List<CompanyList> companyList;

    public List<CompanyList> getCompanyList() {
        return companyList;
    }

    /**
     * One circular company; the time is a preformatted string from the key with the VO suffix.
     */
    public static class CompanyList {
        /**
         * Gson leaves id at 0 and the strings null when their keys are absent from a company.
         */
        @SerializedName(value = "id")
        private long id;
        @SerializedName(value = "companyname")
        private String name;
        /**
         * Kept as the server sent it for display; it is not parsed into a date here.
         */
        @SerializedName(value = "updatetimeVO")
        private String time;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
