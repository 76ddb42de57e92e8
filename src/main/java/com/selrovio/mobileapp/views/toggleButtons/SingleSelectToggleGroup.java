/*
 * Enforces a single choice: as each CompoundButton child is added, it gets a checked-change
 * listener that unchecks every other compound child whenever this one becomes checked. Unchecking
 * a button does nothing, so having no button checked is allowed.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row of toggles of which at most one is checked: checking one unchecks the others.
 */
public class SingleSelectToggleGroup extends LinearLayout {

    public SingleSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Other kinds of children are ignored. This replaces any listener set earlier on the
        // child, and a listener set later would replace this one and end the rule.
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener((checkedButton, isChecked) -> {
                // The isChecked test stops the loop on uncheck events, so the setChecked(false)
                // calls it makes re-enter the listener without recursing further.
                for (int i = 0; isChecked && i < getChildCount(); i++) {
                    View other = getChildAt(i);
                    if (other != checkedButton && other instanceof CompoundButton) {
                        ((CompoundButton) other).setChecked(false);
                    }
                }
            });
        }
    }
}
