/*
 * Marks calendar days from a given set with a small dot in one colour; the calendar asks
 * shouldDecorate for each day and applies decorate only to the days that return true.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Puts a dot under the days that have events
 */
public class EventDecorator implements DayViewDecorator {

    private final int mColor;
    private final HashSet<CalendarDay> mDates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        mColor = color;
        // The input is copied into a HashSet, so each shouldDecorate lookup is a hash check on
        // CalendarDay equality, and duplicate dates collapse into one.
        mDates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return mDates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, mColor));
    }
}
