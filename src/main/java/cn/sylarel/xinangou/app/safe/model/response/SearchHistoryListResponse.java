/*
 * Wraps the JSON array under the key searchKeyHis as a list of strings. The list stays null if the
 * key is absent.
 */
package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHistoryListResponse {
    @SerializedName(value = "searchKeyHis")
    private List<String> searchKeyHis;

    public List<String> getSearchKeyHis() {
        return searchKeyHis;
    }

    public void setSearchKeyHis(List<String> searchKeyHis) {
        this.searchKeyHis = searchKeyHis;
    }
}
