/*
 * Lists past search keywords as item_safe_search rows. Each row's text view gets its keyword, and
 * tapping the row passes that keyword to the listener registered through
 * setOnHistoryClickListener. getData exposes the base adapter's backing list so callers can read
 * the stored keywords.
 */
package cn.sylarel.xinangou.app.safe.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;
import cn.sylarel.xinangou.lib.base.adapter.BaseViewHolder;
import cn.sylarel.xinangou.lib.base.adapter.QuickRecyclerAdapter;

import java.util.List;

public class SearchHistoryAdapter extends QuickRecyclerAdapter<String> {

    TextView searchname;
    LinearLayout history;
    /**
     * The click handler calls this directly, so it needs to be set before any row is tapped.
     */
    private SearchHistoryAdapter.OnItemClickListener mListener;

    public SearchHistoryAdapter(Context context) {
            super(context, R.layout.item_safe_search);
        }

    public interface OnItemClickListener {
        void onOnItemClick(String item);
    }

    public void setOnHistoryClickListener(SearchHistoryAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String keyword, int position) {
        searchname = baseViewHolder.getView(R.id.tv_safe_searchname);
        history=baseViewHolder.getView(R.id.ll_history);
        // A null keyword leaves the row's previous text in place, but a tap still passes null to
        // the listener.
        if (keyword != null) {
            searchname.setText(keyword);
        }

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mListener.onOnItemClick(keyword);
            }
        });

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Returns the base adapter's own list reference rather than a copy, so edits made through it
     * change what the adapter shows once it is notified.
     */
    public List<String> getData(){
        return mData;
    }
    }
