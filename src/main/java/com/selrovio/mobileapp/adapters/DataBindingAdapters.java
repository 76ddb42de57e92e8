/*
 * Lets data-binding layouts set a view's top, bottom and start margins from float expressions.
 * Each adapter reads the view's current layout params as MarginLayoutParams, rounds the value to
 * whole pixels, changes one margin and sets the params back so the view is laid out again.
 */
package com.selrovio.mobileapp.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that set view margins from layout expressions.
 */
public final class DataBindingAdapters {

    private DataBindingAdapters() {
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float margin) {
        // The cast throws ClassCastException when the view's params carry no margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginStart")
    public static void setStartMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(Math.round(margin));
        view.setLayoutParams(params);
    }
}
