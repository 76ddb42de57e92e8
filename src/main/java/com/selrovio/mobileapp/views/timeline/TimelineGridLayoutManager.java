package com.selrovio.mobileapp.views.timeline;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays the week pages of a timeline side by side.
 */
public class TimelineGridLayoutManager extends GridLayoutManager {

    public TimelineGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /** Lays the shown week pages out again, e.g. after a jump to another week. */
    public void updateChilds() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).forceLayout();
        }
        requestLayout();
    }
}
