/*
 * Names card brands; toString returns each constant's server spelling.
 */
package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Card brands as the club server names them.
 */
public enum CreditCardType {
    MASTER_CARD("MasterCard"),
    MC("MC"),
    VISA("Visa"),
    AMERICAN_EXPRESS("American Express"),
    DISCOVER("Discover"),
    DISC("DISC");

    private final String serverValue;

    CreditCardType(String serverValue) {
        this.serverValue = serverValue;
    }

    /**
     * So MASTER_CARD prints as "MasterCard" rather than as its constant name.
     */
    @Override
    public String toString() {
        return serverValue;
    }
}
