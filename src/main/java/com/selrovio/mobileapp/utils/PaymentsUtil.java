/*
 * Builds Google Pay objects for card payments. A PaymentsClient is bound to an activity, and the
 * PaymentDataRequest JSON asks for a card tokenized by the club's active payment gateway, priced
 * in US dollars.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

/**
 * Google Pay requests: card payments tokenized for the club's active payment gateway, in US dollars.
 */
public final class PaymentsUtil {

    /**
     * Divisor for converting a price in cents into dollars.
     */
    public static final BigDecimal CENTS_IN_A_UNIT = new BigDecimal(100);

    private PaymentsUtil() {
    }

    public static PaymentsClient createPaymentsClient(Activity activity) {
        // The options fix the Wallet environment. The client is returned for the caller's
        // activity.
        Wallet.WalletOptions options = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(activity, options);
    }

    /** The PaymentDataRequest JSON for the price in cents; empty if it cannot be built. */
    public static Optional<JSONObject> getPaymentDataRequest(long priceCents) {
        try {
            // The gateway name comes from the stored active gateway and is lower-cased before it
            // is placed in the tokenization parameters.
            JSONObject tokenization = new JSONObject()
                    .put("type", "PAYMENT_GATEWAY")
                    .put("parameters", new JSONObject()
                            .put("gateway", String.valueOf(AppAdapter.prefs().getActivePaymentGatwayName()).toLowerCase()));
            // Allows PAN_ONLY and CRYPTOGRAM_3DS authentication on the four listed networks,
            // tokenized by the gateway specification above.
            JSONObject card = new JSONObject()
                    .put("type", "CARD")
                    .put("parameters", new JSONObject()
                            .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                            .put("allowedCardNetworks", new JSONArray().put("AMEX").put("DISCOVER").put("MASTERCARD").put("VISA")))
                    .put("tokenizationSpecification", tokenization);
            // Divides the cents by 100 at scale 2, which is always exact, so HALF_EVEN never
            // actually rounds. For example, 1999 gives "19.99" and 5 gives "0.05".
            JSONObject transaction = new JSONObject()
                    .put("totalPrice", BigDecimal.valueOf(priceCents).divide(CENTS_IN_A_UNIT, 2, RoundingMode.HALF_EVEN).toString())
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", "US")
                    .put("currencyCode", "USD");
            // Request version 2.0 with a single card payment method. The merchant name is the app
            // name string.
            return Optional.of(new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(card))
                    .put("transactionInfo", transaction)
                    .put("merchantInfo", new JSONObject().put("merchantName", AppAdapter.resources().getString(R.string.app_name))));
        } catch (JSONException e) {
            // Any JSONException is turned into an empty Optional, so callers must handle the empty
            // case rather than catch an exception.
            return Optional.empty();
        }
    }
}
