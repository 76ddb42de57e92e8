/*
 * Caps the list's height. The constructor reads android:maxHeight, falling back to half the screen
 * height, and onMeasure turns every height constraint into an AT_MOST spec no larger than that
 * cap.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView no taller than its android:maxHeight (default: half the screen); longer
 * content scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private final int mMaxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // With a 1920 px screen and no maxHeight attribute, the cap is 960 px.
        mMaxHeight = a.getDimensionPixelSize(0, WindowScreenSize.getScreenHeight(context) / 2);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // UNSPECIFIED, as inside a scroll view, uses the cap directly; otherwise the smaller limit
        // wins, so a parent offering 1200 against a 960 cap gives AT_MOST 960.
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                ? mMaxHeight : Math.min(MeasureSpec.getSize(heightSpec), mMaxHeight);
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
}
