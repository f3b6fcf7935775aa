/*
 * Lists reported entries for a company as item_cp_information rows, with the base adapter calling
 * convert to write each entry's content and time into the row's two text views. The rows are
 * display-only: convert attaches no click handler, and the stored listener is only kept for
 * callers.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

public class ReportCompanyAdapter extends QuickRecyclerAdapter<ReportedDetailResponse.ReportedList> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    private LinearLayout mLlSafeCircular;//item
    private TextView mTvSafeContent;//内容
    private TextView mTvSafeTime;//时间

    public ReportCompanyAdapter(Context context) {
        super(context, R.layout.item_cp_information);
    }

    public interface OnItemClickListener {
        void onItemClick(ReportedDetailResponse.ReportedList mItem);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, final ReportedDetailResponse.ReportedList reportedList, int position) {
        // These lookups run on every bind, so the fields only point at the views of the latest
        // bound row.
        mLlSafeCircular=holder.getView(R.id.ll_safe_circular);
        mTvSafeContent=holder.getView(R.id.tv_information_content);
        mTvSafeTime=holder.getView(R.id.tv_information_time);
        // A null item gets the same placeholder in both fields, so a recycled row never keeps the
        // previous item's text.
        if (reportedList == null){
            mTvSafeContent.setText("暂无");
            mTvSafeTime.setText("暂无");
        }else  {
            mTvSafeContent.setText(reportedList.getContent());
            mTvSafeTime.setText(reportedList.getTime());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
