/*
 * Binds fraud cases to item_safe_case rows through the base adapter's convert callback, filling
 * title, time and picture for each non-null item. A tap on the row container opens the case's url
 * through Routers with the adapter's context. The view fields are reassigned on every bind, so
 * between binds they only refer to the latest row.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.app.safe.model.response.SearchListResponse;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;
import cn.sylarel.xinangou.lib.base.utils.ImageHelper;
import cn.sylarel.xinangou.lib.base.utils.Routers;

public class FraudCaseListAdapter extends QuickRecyclerAdapter<FraudCaseListResponse.Fraud> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    private LinearLayout mLlSafeCase;//item
    private ImageView mIvSafecaseAvatar;//用户头像
    private TextView mTvSafecaseCasename;//案件名
    private TextView mTvSafecaseCasetime;//案件发生时间
    private TextView mTvSafecaseCaseviewer;//浏览人数

    public FraudCaseListAdapter(Context context) {
        super(context, R.layout.item_safe_case);
    }

    /**
     * Both overloads share one name, so an implementer must supply handling for fraud cases and
     * for search detections alike.
     */
    public interface OnItemClickListener {
        void onItemClick(FraudCaseListResponse.Fraud mItem);
        void onItemClick(SearchListResponse.Detection mItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, final FraudCaseListResponse.Fraud fraud, int position) {
        mLlSafeCase=holder.getView(R.id.ll_safe_case);
        mIvSafecaseAvatar = holder.getView(R.id.iv_safecase_avatar);
        mTvSafecaseCasename=holder.getView(R.id.tv_safecase_casename);
        mTvSafecaseCasetime=holder.getView(R.id.tv_safecase_casetime);
        mTvSafecaseCaseviewer=holder.getView(R.id.tv_safecase_caseviewer);
        if (fraud != null) {
            mTvSafecaseCasename.setText(fraud.getTitle());
            mTvSafecaseCasetime.setText(fraud.getTime());
            // The picture url is loaded into the avatar view using the context held by the base
            // adapter.
            ImageHelper.loadImage(mContext, fraud.getPic(), mIvSafecaseAvatar);
        }
        mLlSafeCase.setOnClickListener(new View.OnClickListener() {
        @Override
            public void onClick(View v) {
                // fraud is captured as final, so the tap routes the url of the item this row was
                // bound with, even after the view fields move on to other rows.
                Routers.open(fraud.getUrl(),mContext);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
