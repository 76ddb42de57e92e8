/*
 * Gives every calendar day the same translucent oval selection drawable, so whichever day is
 * selected shows a faint circle in the primary colour.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.selrovio.mobileapp.R;

/**
 * Draws the selected day as a circle in the club's colour
 */
public class MySelectorDecorator implements DayViewDecorator {

    private final GradientDrawable mDrawable = new GradientDrawable();

    public MySelectorDecorator(Context context) {
        mDrawable.setShape(GradientDrawable.OVAL);
        mDrawable.setColor(context.getColor(R.color.colorPrimary));
        // setAlpha takes 0 to 255, so 60 leaves the fill roughly a quarter opaque.
        mDrawable.setAlpha(60);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true hands the selection drawable to all days; the library shows a selection
        // drawable only on the selected day.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(mDrawable);
    }
}
