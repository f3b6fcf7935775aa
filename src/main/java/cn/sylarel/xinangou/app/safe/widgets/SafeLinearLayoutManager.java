package cn.sylarel.xinangou.app.safe.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * A vertical LinearLayoutManager that survives the inconsistency RecyclerView reports when its
 * adapter is replaced while a layout is pending: the layout is skipped instead of crashing.
 */
public class SafeLinearLayoutManager extends LinearLayoutManager {
    /**
     * Vertical is the default orientation of LinearLayoutManager, so this constructor needs no
     * orientation argument.
     */
    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("SafeLinearLayoutManager", "layout skipped", e);
        }
    }
}
