package com.selrovio.mobileapp.network;

/**
 * Values the server API expects in its parameters
 */
public final class ApiPath {

    private ApiPath() {
    }

    /**
     * The paymentType sent with a payment
     */
    public enum PAYMENT_TYPES {
        CREDIT_CARD("credit card"),
        CARD_CONNECT("credit card token"),
        BANK_ACCOUNT("bank account"),
        GOOGLE_PAY("google pay");

        private final String mType;

        PAYMENT_TYPES(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }
}
