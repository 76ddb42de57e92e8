// Stands in for Google Pay's com.google.android.gms.wallet.PaymentsClient (not served here).
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;

/**
 * Shows the Google Pay sheet. Without Google Play services there is no sheet: the user is taken to have
 * cancelled, unless a test has handed in the payment the sheet would return.
 */
public class PaymentsClient {
    private static PaymentData sTestPayment;
    private final int mEnvironment;

    PaymentsClient(int environment) {
        mEnvironment = environment;
    }

    /** Tests only: the next payment sheet returns this payment instead of being cancelled. */
    public static void setTestPayment(PaymentData payment) {
        sTestPayment = payment;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData payment = mEnvironment == WalletConstants.ENVIRONMENT_TEST ? sTestPayment : null;
        sTestPayment = null;
        return new Task<>(payment);
    }
}
