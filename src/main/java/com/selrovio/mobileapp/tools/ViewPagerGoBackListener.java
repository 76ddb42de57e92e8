package com.selrovio.mobileapp.tools;

/**
 * Leaves the screen that hosts a pager page once the page has finished its job.
 */
public interface ViewPagerGoBackListener {

    void goBackFromPagerScreen();
}
