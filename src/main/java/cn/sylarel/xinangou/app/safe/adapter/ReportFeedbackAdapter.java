/*
 * Shows feedback entries for a report as item_cp_feedback rows, with the base adapter calling
 * convert per row to write the entry's content into its single text view; convert attaches no
 * click handler.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.response.ReportedDetailResponse;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

public class ReportFeedbackAdapter extends QuickRecyclerAdapter<ReportedDetailResponse.FeedbackList> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Reassigned on each convert, so it refers to the text view of the last bound row.
     */
    private TextView mTvSafeContent;//内容

    public ReportFeedbackAdapter(Context context) {
        super(context, R.layout.item_cp_feedback);
    }

    public interface OnItemClickListener {
        void onItemClick(ReportedDetailResponse.FeedbackList mItem);
        
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, final ReportedDetailResponse.FeedbackList feedbackList, int position) {
        mTvSafeContent=holder.getView(R.id.tv_feedback_content);
        // A null item skips the update, so a recycled row keeps whatever text it showed before.
        if (feedbackList != null) {
            mTvSafeContent.setText(feedbackList.getContent());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
