// Stands in for Material CalendarView 2.x's CalendarDay (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/** One day of the calendar; months count from 1. */
public final class CalendarDay {
    private final LocalDate mDate;

    private CalendarDay(LocalDate date) {
        mDate = date;
    }

    public static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public LocalDate getDate() {
        return mDate;
    }

    public int getYear() {
        return mDate.getYear();
    }

    public int getMonth() {
        return mDate.getMonthValue();
    }

    public int getDay() {
        return mDate.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && mDate.equals(((CalendarDay) o).mDate);
    }

    @Override
    public int hashCode() {
        return mDate.hashCode();
    }
}
