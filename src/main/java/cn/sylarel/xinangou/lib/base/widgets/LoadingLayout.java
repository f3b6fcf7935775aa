/*
 * Builds the loading, empty and error views in code at construction, and on inflate treats its
 * first XML child as the content and adds the three state views above it. show makes exactly one
 * of the four visible, and the public show methods choose which. Callers can change the empty
 * state's text and image and the retry button's listener.
 */
package cn.sylarel.xinangou.lib.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps its content and shows one of four states over it: loading, content, empty or error. The
 * error state offers a retry button.
 */
public class LoadingLayout extends FrameLayout {
    private final ProgressBar mLoadingView;
    private final LinearLayout mEmptyView;
    private final ImageView mEmptyImage;
    private final TextView mEmptyText;
    private final LinearLayout mErrorView;
    private final Button mRetryButton;
    private View mContentView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        mEmptyImage = new ImageView(context);
        // The empty image stays hidden until setEmptyImage gives it a picture.
        mEmptyImage.setVisibility(GONE);
        mEmptyText = new TextView(context);
        mEmptyText.setText("暂无数据");
        mEmptyView = column(mEmptyImage, mEmptyText);
        TextView errorText = new TextView(context);
        errorText.setText("加载失败");
        mRetryButton = new Button(context);
        mRetryButton.setText("重试");
        mErrorView = column(errorText, mRetryButton);
    }

    private LinearLayout column(View first, View second) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(first, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        column.addView(second, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return column;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A fragment's root view is finished twice: in its own layout and under its <fragment> tag.
        if (mContentView != null) {
            return;
        }
        // Only the first child counts as content; any further XML children are left alone by show.
        mContentView = getChildAt(0);
        // The state views are added after the content so they draw above it; loading is centred at
        // its own size, while empty and error fill the layout.
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    private void show(View shown) {
        // Each call sets all four visibilities, so the previously shown state is hidden without
        // being tracked.
        mContentView.setVisibility(shown == mContentView ? VISIBLE : GONE);
        mLoadingView.setVisibility(shown == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(shown == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(shown == mErrorView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showContent() {
        show(mContentView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void setEmptyText(String text) {
        mEmptyText.setText(text);
    }

    public void setEmptyImage(int resId) {
        mEmptyImage.setImageResource(resId);
        // Giving a picture also makes the image visible, which the constructor had hidden.
        mEmptyImage.setVisibility(VISIBLE);
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryButton.setOnClickListener(listener);
    }
}
