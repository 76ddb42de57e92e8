/*
 * Lets a row's first child be dragged left. onInterceptTouchEvent records mDownX on ACTION_DOWN
 * and takes over the gesture once a move has travelled more than a tenth of the width in either
 * direction. onTouchEvent then shifts the child by the drag distance, clamped to zero or less, and
 * puts it back on release or cancel. With swipe disabled, neither method intercepts or moves the
 * child.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A list row container whose horizontal swipe can be switched off; when off it leaves every touch to its children.
 */
public class SwipeLayout extends FrameLayout {

    private boolean mSwipeEnabled = true;
    private float mDownX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        }
        // A 400 px wide row needs a move of more than 40 px before its children lose the gesture.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - mDownX) > getWidth() / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            // With swipe disabled, touches fall back to the plain FrameLayout handling.
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only leftward offsets are kept: a drag of +30 gives 0, a drag of -60 gives -60.
            getChildAt(0).setTranslationX(Math.min(0, event.getX() - mDownX));
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // The child jumps straight back, without animation.
            getChildAt(0).setTranslationX(0);
        }
        // Returning true keeps the remaining events of this gesture coming here.
        return true;
    }
}
