/*
 * Draws a thin ring in the primary colour behind today's date, using one oval drawable with a
 * 2-pixel stroke and no fill colour set.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.selrovio.mobileapp.R;

import org.threeten.bp.LocalDate;

/**
 * Rings today in the club's colour, as the week strip does
 */
public class currentDateDeco implements DayViewDecorator {

    private final GradientDrawable mDrawable = new GradientDrawable();

    public currentDateDeco(Context context) {
        mDrawable.setShape(GradientDrawable.OVAL);
        mDrawable.setStroke(2, context.getColor(R.color.colorPrimary));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Compares against LocalDate.now() on every call, so the ringed day follows the device
        // clock whenever the calendar redecorates.
        return day.getDate().equals(LocalDate.now());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(mDrawable);
    }
}
