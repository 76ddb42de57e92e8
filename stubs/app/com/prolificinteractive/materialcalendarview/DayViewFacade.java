// Stands in for Material CalendarView 2.x's DayViewFacade (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** What decorators may set on a day: background, selection background, text spans, disabled. */
public class DayViewFacade {
    final List<Object> mSpans = new ArrayList<>();
    Drawable mBackground;
    Drawable mSelection;
    boolean mDisabled;

    public void setBackgroundDrawable(Drawable drawable) {
        mBackground = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        mSelection = drawable;
    }

    public void addSpan(Object span) {
        mSpans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        mDisabled = daysDisabled;
    }
}
