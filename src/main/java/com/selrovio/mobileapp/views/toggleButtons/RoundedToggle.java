/*
 * Gives each toggle a white rounded-rectangle background built in code. The public constructor
 * uses a 20 dp corner radius, and subclasses in this package pass their own. The primary-color
 * tint is then applied through ResourceUtil.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.WindowScreenSize;

/**
 * A pill-shaped filter toggle, in the primary color while checked.
 */
public class RoundedToggle extends AppCompatToggleButton {

    public RoundedToggle(Context context, AttributeSet attrs) {
        // The constructor that layouts use, with pill-like 20 dp corners.
        this(context, attrs, 20);
    }

    RoundedToggle(Context context, AttributeSet attrs, int cornerRadiusDp) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        // The radius is converted from dp, so 20 dp at density 3 gives 60 px.
        background.setCornerRadius(WindowScreenSize.dpToPx(context, cornerRadiusDp));
        // Replaces any background the layout XML set, since super has already applied the
        // attributes.
        setBackground(background);
        ResourceUtil.applyPrimaryColorTintToToggle(this);
    }
}
