// Stands in for Google Pay's com.google.android.gms.wallet.PaymentDataRequest (not served here).
package com.google.android.gms.wallet;

/** A Google Pay request; without the sheet nothing reads its JSON. */
public final class PaymentDataRequest {
    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest();
    }
}
