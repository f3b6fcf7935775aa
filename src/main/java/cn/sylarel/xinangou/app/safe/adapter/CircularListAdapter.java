/*
 * Binds circular company entries to rows of the item_safe_circular layout through the base
 * QuickRecyclerAdapter, whose convert callback receives each row's holder and item. Each convert
 * looks up the row's views, fills company name and time when the item is present, and wires the
 * row container so a tap hands that item to the listener registered through
 * setOnItemClickListener. The click handler calls that listener directly, so it has to be
 * registered before rows are tapped.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.response.CircularListResponse;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

public class CircularListAdapter extends QuickRecyclerAdapter<CircularListResponse.CompanyList> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    /**
     * These three view fields are overwritten on every convert call, so they only ever hold the
     * views of the most recently bound row.
     */
    private LinearLayout mLlSafeCircular;//item
    private TextView mTvSafeCompany;//公司
    private TextView mTvSafeTime;//时间

    public CircularListAdapter(Context context) {
        super(context, R.layout.item_safe_circular);
    }

    public interface OnItemClickListener {
        void onItemClick(CircularListResponse.CompanyList mItem);
        
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, final CircularListResponse.CompanyList companyList, int position) {
        mLlSafeCircular=holder.getView(R.id.ll_safe_circular);
        mTvSafeCompany=holder.getView(R.id.tv_safe_company);
        mTvSafeTime=holder.getView(R.id.tv_safe_time);
        // A null item skips the text updates, but the row still gets its click handler, which then
        // passes null on to the listener.
        if (companyList != null) {
            mTvSafeCompany.setText(companyList.getName());
            mTvSafeTime.setText(companyList.getTime());
        }
        // A new handler is attached on each bind, so a recycled row reports its current item
        // rather than the one it showed before.
        mLlSafeCircular.setOnClickListener(new View.OnClickListener() {
        @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(companyList);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
