package com.selrovio.mobileapp.data.paymentmethods;

/**
 * A saved payment method: 0 = credit card, 1 = bank account, 2 = the "add" item of the list.
 */
public abstract class PaymentMethodItem {

    public abstract Integer getId();

    public abstract int getPaymentMethodType();
}
