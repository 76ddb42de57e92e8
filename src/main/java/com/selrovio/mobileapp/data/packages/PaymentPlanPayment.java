/*
 * One instalment, with its date as a string and its amount.
 */
package com.selrovio.mobileapp.data.packages;

/**
 * One instalment of a package payment plan.
 */
public class PaymentPlanPayment {

    private String date;
    /**
     * A boxed Double, so an amount left unset is null rather than 0.0.
     */
    private Double amount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
