/*
 * Holds the filter and paging values for a search request. Gson writes each field under the key in
 * its SerializedName, so renaming the Java field leaves the sent key unchanged. The setters store
 * values without any checks.
 */
package cn.sylarel.xinangou.app.safe.model.request;

import cn.sylarel.xinangou.lib.base.model.request.IRequest;

import com.google.gson.annotations.SerializedName;

public class SearchListRequest implements IRequest {
    @SerializedName("comType")
    private int comType;

    /**
     * By default Gson omits this key when the value is null. The int fields are always written,
     * and an unset one goes out as 0.
     */
    @SerializedName("searchKey")
    private String searchKey;

    @SerializedName("hasReadReported")
    private int hasReadReported;

    @SerializedName("pageNo")
    private int pageNo;

    @SerializedName("pageSize")
    private int pageSize;

    public int getComType() {
        return comType;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getHasReadReported() {
        return hasReadReported;
    }

    public void setHasReadReported(int hasReadReported) {
        this.hasReadReported = hasReadReported;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
