/*
 * Measures the soft keyboard's height with a zero-width, full-height popup window that uses
 * SOFT_INPUT_ADJUST_RESIZE, so the popup is resized when the keyboard opens. A global layout
 * listener on the popup's view compares the visible frame with the screen height and reports the
 * difference. Call start() once the activity's content view is attached. Call close() to stop
 * callbacks and remove the popup.
 */
package com.selrovio.mobileapp.utils.KeyboardEvent;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard with an invisible, resizing popup window over the activity and
 * reports its height to the observer.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity mActivity;
    private final View mPopupView;
    private final View mParentView;
    /**
     * Null until setKeyboardHeightObserver is called, and cleared again by close(). While it is
     * null, layouts are measured but nothing is reported.
     */
    private KeyboardHeightObserver mObserver;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mPopupView = new View(activity);
        setContentView(mPopupView);
        // ADJUST_RESIZE makes the popup window shrink above the keyboard, which is what changes
        // the visible frame measured in onPopupLayout.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Zero width keeps the popup from covering or intercepting the activity's content.
        // MATCH_PARENT height lets it span the screen so its bottom edge tracks the keyboard.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mParentView = activity.findViewById(android.R.id.content);
        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(this::onPopupLayout);
    }

    public void start() {
        // Skips the call when already showing. It also skips when the content view has no window
        // token yet, because showAtLocation needs an attached parent window.
        if (!isShowing() && mParentView.getWindowToken() != null) {
            // A fully transparent background keeps the popup invisible.
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // The observer is cleared before dismiss so no layout pass during teardown reaches it.
        mObserver = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void onPopupLayout() {
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect visible = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(visible);
        if (mObserver != null) {
            // Height is the screen height minus the visible frame's bottom. Example: a 2000 px
            // screen with visible.bottom 1200 gives 800, and with no keyboard 2000 - 2000 = 0.
            // Math.max clamps any negative difference to 0.
            mObserver.onKeyboardHeightChanged(Math.max(screenSize.y - visible.bottom, 0),
                    mActivity.getResources().getConfiguration().orientation);
        }
    }
}
