// Stands in for Google Pay's com.google.android.gms.wallet.PaymentData (not served here).
package com.google.android.gms.wallet;

import android.content.Intent;

/** The payment the Google Pay sheet returns, kept as its JSON. */
public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return mJson;
    }
}
