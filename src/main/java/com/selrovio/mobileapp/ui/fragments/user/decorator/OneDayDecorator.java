/*
 * Emphasises a single date by making its day label bold and 1.4 times its normal size; the date is
 * today unless setDate picks another.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

/**
 * Shows one day, the chosen one, in bold and larger
 */
public class OneDayDecorator implements DayViewDecorator {

    /**
     * Fixed when the decorator is built, so it does not move on to the next day by itself.
     */
    private CalendarDay mDate = CalendarDay.from(LocalDate.now());

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(mDate);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new RelativeSizeSpan(1.4f));
    }

    /**
     * Only changes what shouldDecorate matches; days already drawn keep their spans until the
     * calendar redoes its decorators.
     */
    public void setDate(LocalDate date) {
        mDate = CalendarDay.from(date);
    }
}
