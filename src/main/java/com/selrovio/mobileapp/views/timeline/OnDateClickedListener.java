package com.selrovio.mobileapp.views.timeline;

/**
 * Told when a day of the shown week is tapped; day is its position in the week (0-6).
 */
public interface OnDateClickedListener {

    /**
     * Receives the tapped day's week position, not a date.
     */
    void onDateClicked(int day);
}
