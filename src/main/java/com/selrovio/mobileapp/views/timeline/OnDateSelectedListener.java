package com.selrovio.mobileapp.views.timeline;

import java.util.Date;

/**
 * Told when a date of a week timeline is selected.
 */
public interface OnDateSelectedListener {

    void onDateSelected(Date date);

    /**
     * Takes no argument: it signals the scroll itself, not a date.
     */
    void onViewScrolledByUser();
}
