/*
 * Holds the paging parameters of a fraud case list request; ParamsManager's Gson writes them as
 * page_no and page_size, and both stay 0 until their setter runs.
 */
package cn.sylarel.xinangou.app.safe.model.request;

import cn.sylarel.xinangou.lib.base.model.request.IRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Query parameters for one page of fraud cases.
 */
public class FraudCaseListRequest implements IRequest {
    @SerializedName("page_no")
    private int page_no;

    @SerializedName("page_size")
    private int page_size;

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
