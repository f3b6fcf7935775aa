/*
 * Builds a support Toolbar from layout attributes: the title comes from titleText, and when menu1
 * names a resource, one always-shown icon item with id 0 is added. Clicks reach the listener as
 * the clicked item's id.
 */
package cn.sylarel.xinangou.lib.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;

import cn.sylarel.xinangou.lib.base.R;

/**
 * Toolbar whose title and menu icon come from its layout attributes (titleText, menu1); menu items
 * are told apart by their index.
 */
public class MaterialToolBar extends Toolbar {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int index);
    }

    public MaterialToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialToolBar);
        setTitle(a.getString(R.styleable.MaterialToolBar_titleText));
        int icon = a.getResourceId(R.styleable.MaterialToolBar_menu1, 0);
        // A zero resource id means menu1 was not set, so no item is added.
        if (icon != 0) {
            getMenu().add(0, 0, 0, "").setIcon(icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        a.recycle();
    }

    /**
     * Looks the item up by its position in the menu, not by its id.
     */
    public MenuItem getMenu(int index) {
        return getMenu().getItem(index);
    }

    public void setOnMenuItemClickListener(final OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.onMenuItemClick(item.getItemId());
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
