package com.selrovio.mobileapp.utils.KeyboardEvent;

/**
 * Told when the height of the soft keyboard changes.
 */
public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int orientation);
}
