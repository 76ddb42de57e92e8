package com.selrovio.mobileapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the bubble-shaped choice buttons of the reservation search options.
 */
public class BubbleButtonsView extends LinearLayout {

    public BubbleButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
