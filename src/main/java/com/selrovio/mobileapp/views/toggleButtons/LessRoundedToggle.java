package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A filter toggle with slightly rounded corners.
 */
public class LessRoundedToggle extends RoundedToggle {

    public LessRoundedToggle(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
