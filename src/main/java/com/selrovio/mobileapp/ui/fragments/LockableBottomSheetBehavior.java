/*
 * A bottom sheet behavior that, while locked, refuses to intercept or handle touches and will not
 * start nested scrolls, so the user cannot drag the sheet. Calls made from code, such as setState,
 * are not overridden and still work.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet behavior that ignores the user's drags while it is locked
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Starts false, so the sheet can be dragged until setLocked(true) is called.
     */
    private boolean mLocked;

    /**
     * The constructor with a Context and an AttributeSet lets the behavior be created from a
     * layout attribute.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Short-circuits, so while locked the base class never sees the event and cannot begin a
        // drag.
        return !mLocked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return !mLocked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Refusing the nested scroll means a scrolling child inside the sheet cannot move the
        // sheet either.
        return !mLocked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
