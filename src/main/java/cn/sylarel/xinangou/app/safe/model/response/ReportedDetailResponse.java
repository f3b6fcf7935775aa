/*
 * Holds a reported company's detail as Gson reads it: company name and address, the buyman and
 * buymantel strings, and two lists of timed text entries. The JSON keys complains and feedbacks
 * fill reportedlist and feedbacklist. Their elements are the nested ReportedList and FeedbackList
 * classes, each pairing a string time with content. Getters and setters pass the values through
 * unchanged.
 */
package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportedDetailResponse {

    @SerializedName(value = "companyname")
    private String companyname;
    @SerializedName(value = "comaddr")
    private String comaddr;
    @SerializedName(value = "buyman")
    private String buyman;
    @SerializedName(value = "buymantel")
    private String buymantel;
    /**
     * Filled from the key complains. Either list stays null when its key is absent from the JSON.
     */
    @SerializedName(value = "complains")
    private List<ReportedList> reportedlist;
    @SerializedName(value = "feedbacks")
    private List<FeedbackList> feedbacklist;

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getComaddr() {
        return comaddr;
    }

    public void setComaddr(String comaddr) {
        this.comaddr = comaddr;
    }

    public String getBuyman() {
        return buyman;
    }

    public void setBuyman(String buyman) {
        this.buyman = buyman;
    }

    public String getBuymantel() {
        return buymantel;
    }

    public void setBuymantel(String buymantel) {
        this.buymantel = buymantel;
    }

    public List<FeedbackList> getFeedbacklist() {
        return feedbacklist;
    }

    public void setFeedbacklist(List<FeedbackList> feedbacklist) {
        this.feedbacklist = feedbacklist;
    }

    public List<ReportedList> getReportedlist() {
        return reportedlist;
    }

    public void setReportedlist(List<ReportedList> reportedlist) {
        this.reportedlist = reportedlist;
    }

    public static class ReportedList {
        /**
         * Time comes from signtimeVO here but from feedbacktimeVO in FeedbackList, so both classes
         * expose getTime over different keys.
         */
        @SerializedName(value = "signtimeVO")
        private String time;
        @SerializedName(value = "content")
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class FeedbackList {
        @SerializedName(value = "content")
        private String content;
        /**
         * Kept as the server's string; entries are neither parsed nor sorted here.
         */
        @SerializedName(value = "feedbacktimeVO")
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
