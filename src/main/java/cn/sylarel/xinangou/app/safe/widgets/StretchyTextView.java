/*
 * Decides once per new text whether it needs collapsing: setContent lifts the line limit and hides
 * the bar, then the next measure counts the laid-out lines and, above four, caps the text and
 * shows the bar. Taps on the bar then flip between the full text and four lines.
 */
package cn.sylarel.xinangou.app.safe.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.R;

/**
 * Text that shows its first lines with 展开 when it is longer; a tap on the bottom bar switches
 * between the whole text (收起) and the first lines.
 */
public class StretchyTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 4;
    private final TextView mContentText;
    private final TextView mBottomText;
    private final View mBottomLayout;
    private boolean mExpanded;
    /**
     * Set by setContent: the next measure decides whether the text needs the bottom bar.
     */
    private boolean mMeasureLines;

    public StretchyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.stretchy_text_layout, this);
        mContentText = findViewById(R.id.content_textview);
        mBottomText = findViewById(R.id.bottom_textview);
        mBottomLayout = findViewById(R.id.bottom_text_layout);
        mBottomLayout.setOnClickListener(this);
    }

    public void setContent(CharSequence content) {
        mExpanded = false;
        mMeasureLines = true;
        // The limit is lifted first so that the next measure counts every line of the new text,
        // not the cap left by earlier text.
        mContentText.setMaxLines(Integer.MAX_VALUE);
        mContentText.setText(content);
        mBottomLayout.setVisibility(GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLineCount is 0 until the text has a layout, so the decision waits for a measure that
        // has one; e.g. six lines cap to four with 展开 shown, while three lines leave the bar
        // hidden.
        if (mMeasureLines && mContentText.getLineCount() > 0) {
            mMeasureLines = false;
            if (mContentText.getLineCount() > COLLAPSED_LINES) {
                mContentText.setMaxLines(COLLAPSED_LINES);
                mBottomText.setText(R.string.spread);
                mBottomLayout.setVisibility(VISIBLE);
                // Measures again because the cap and the now visible bar change this layout's
                // height.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onClick(View v) {
        mExpanded = !mExpanded;
        mContentText.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mBottomText.setText(mExpanded ? R.string.retract : R.string.spread);
    }
}
