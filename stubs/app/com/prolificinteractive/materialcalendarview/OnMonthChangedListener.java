// Stands in for Material CalendarView 2.x's OnMonthChangedListener (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview;

/** Told when the calendar shows another month. */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
