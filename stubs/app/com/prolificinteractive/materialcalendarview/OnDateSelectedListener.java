// Stands in for Material CalendarView 2.x's OnDateSelectedListener (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview;

/** Told when the user picks a day. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
