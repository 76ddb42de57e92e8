// Stands in for Material CalendarView 2.x's DayViewDecorator (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview;

/** Changes the look of the days it chooses. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
