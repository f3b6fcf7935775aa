/*
 * Shows fraud cases in a RecyclerView from a list supplied at construction, with optional header
 * and footer views placed around the data rows. getItemCount adds one position for each extra view
 * that is set, and getItemViewType maps a position to header, footer or normal. onCreateViewHolder
 * reuses the supplied header or footer view or inflates item_safe_case, and onBindViewHolder fills
 * only the normal rows. Tapping a case row logs a "fraudcase" analytics event and opens that
 * case's url through Routers.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.app.safe.model.response.FraudCaseListResponse;
import cn.sylarel.xinangou.lib.base.utils.ImageHelper;
import cn.sylarel.xinangou.lib.base.utils.Routers;
import cn.sylarel.xinangou.lib.statistics.AnalyticsManager;

import java.util.List;

/**
 * Optional header and footer views wrap the data rows, so adapter position 0 is the header when
 * one is set and data index is then position minus one.
 */
public class FraudCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Stored by reference as passed in, and getItemCount and binding read it directly, so it must
     * be non-null, and later changes to it show once the adapter is notified.
     */
    private List<FraudCaseListResponse.Fraud> mDatas;
    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on; header and
     * footer are only returned while the matching view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL =2;

    private View mHeaderView;
    private View mFooterView;
    private Context mContext;

    public FraudCaseAdapter(List<FraudCaseListResponse.Fraud> list, Context context) {
        mDatas = list;
        this.mContext=context;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        // The field is set before notifying, so getItemCount already counts the header when the
        // insert at position 0 is reported.
        notifyItemInserted(0);
    }
    public View getFooterView(){
        return mFooterView;
    }
    public void setFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // The field is set first, so getItemCount()-1 is already the footer's new last position:
        // with 3 items and no header, that is position 3.
        notifyItemInserted(getItemCount()-1);
    }
    @Override
    public int getItemViewType(int position) {
        // With neither extra view set, every position is a data row, which matches getItemCount
        // returning the plain list size.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        // Position 0 is the header only when a header view is set.
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // The last position is the footer only when a footer view is set.
        if (position == getItemCount()-1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single stored view instance, so they are only created
        // for the matching type while that view is set.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
               return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        // Passing attachToRoot false lets RecyclerView attach the row itself while the inflater
        // still applies the parent's layout params.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safe_case, parent, false);
        ListHolder holder = new ListHolder(layout);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Data rows read index position minus one when a header occupies position 0; with 3 items
        // and a header, positions 1 to 3 map to items 0 to 2.
        final int index = mHeaderView == null ? position : position - 1;
        // Only normal rows are bound here; header and footer keep whatever content their owner put
        // in them.
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder instanceof ListHolder) {
                ((ListHolder) holder).tvCasename.setText(mDatas.get(index).getTitle());
                ((ListHolder) holder).tvCasetime.setText(mDatas.get(index).getTime());
                ImageHelper.loadImage(mContext,mDatas.get(index).getPic()).into(((ListHolder) holder).ivCaseAvatar);
                ((ListHolder) holder).llCase.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  AnalyticsManager.onEvent(mContext, "fraudcase");
                  // index was captured as final at bind time, so the tap opens the url of the item
                  // this row showed when it was bound.
                  Routers.open(mDatas.get(index).getUrl(),mContext);
              }
          });
                return;
            }
            return;
        }else if(getItemViewType(position) ==TYPE_HEADER){
            return;
        }else{
            return;
        }

    }

    @Override
    public int getItemCount() {
        // The count is the list size plus one for each header or footer that is set: 3 items with
        // both set gives 5.
        if (mHeaderView == null && mFooterView == null) {
            return mDatas.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return mDatas.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size() + 2;
        }
    }

    /**
     * An inner class, so the constructor can compare the wrapped view against the adapter's header
     * and footer views.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        TextView tvCasename,tvCasetime;
        ImageView ivCaseAvatar;
        LinearLayout llCase;

        public ListHolder(View itemView) {
            super(itemView);
            // Header and footer views carry none of the case row ids, so their holders skip the
            // lookups and keep null fields.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            tvCasename=itemView.findViewById(R.id.tv_safecase_casename);
            tvCasetime=itemView.findViewById(R.id.tv_safecase_casetime);
            ivCaseAvatar=itemView.findViewById(R.id.iv_safecase_avatar);
            llCase=itemView.findViewById(R.id.ll_safe_case);
        }
    }
}
