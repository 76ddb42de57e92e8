package com.selrovio.mobileapp.tools;

/**
 * Shows and hides the progress indicator of the hosting screen's toolbar.
 */
public interface ToolbarProgressListener {

    void showToolbarProgress();

    void hideToolbarProgress();
}
