// Stands in for the CardConnect (Bolt) consumer SDK's CCConsumerCvvEditText (not served here).
package com.bolt.consumersdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The CardConnect CVV field: a plain text field here. */
public class CCConsumerCvvEditText extends EditText {
    public CCConsumerCvvEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
