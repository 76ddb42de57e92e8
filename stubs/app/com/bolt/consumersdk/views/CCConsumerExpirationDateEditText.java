// Stands in for the CardConnect (Bolt) consumer SDK's CCConsumerExpirationDateEditText (not served here).
package com.bolt.consumersdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The CardConnect expiration date field: a plain text field here. */
public class CCConsumerExpirationDateEditText extends EditText {
    public CCConsumerExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
