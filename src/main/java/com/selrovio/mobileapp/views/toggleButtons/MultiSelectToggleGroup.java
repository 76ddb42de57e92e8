package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of toggles of which any number may be checked.
 */
public class MultiSelectToggleGroup extends LinearLayout {

    public MultiSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
