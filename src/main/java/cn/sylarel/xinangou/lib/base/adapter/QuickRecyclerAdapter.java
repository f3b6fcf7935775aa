/*
 * Keeps the rows in mData and hands each bound row to the subclass's convert with its
 * BaseViewHolder. The view type indexes the layout array, so RecyclerView's default type 0 picks
 * the first layout. replaceAll and addAll change mData and send the matching notification.
 */
package cn.sylarel.xinangou.lib.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates the row layout of each view type and hands every row to convert.
 */
public abstract class QuickRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();
    /**
     * Row layouts, indexed by view type.
     */
    private final int[] mLayoutResIds;

    public QuickRecyclerAdapter(Context context, int layoutResId) {
        this(context, new int[]{layoutResId});
    }

    public QuickRecyclerAdapter(Context context, int[] layoutResIds) {
        mContext = context;
        mLayoutResIds = layoutResIds;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // E.g. layouts {a, b} with view type 1 inflate b; a subclass returning other view types
        // must keep them inside the array.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResIds[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert((BaseViewHolder) holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void replaceAll(List<T> list) {
        mData.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // A null or empty list changes nothing and sends no notification; otherwise only the new
        // range is notified, e.g. 10 rows plus 5 new ones notify positions 10 to 14.
        if (list != null && !list.isEmpty()) {
            int start = mData.size();
            mData.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }
}
