// Stands in for the CardConnect (Bolt) consumer SDK's CCConsumerCreditCardNumberEditText (not served here).
package com.bolt.consumersdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The CardConnect card number field: a plain text field here. */
public class CCConsumerCreditCardNumberEditText extends EditText {
    public CCConsumerCreditCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
