package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Where a card's billing address comes from.
 */
public enum BillingAddressType {
    AS_CONTACT,
    SEPARATE
}
