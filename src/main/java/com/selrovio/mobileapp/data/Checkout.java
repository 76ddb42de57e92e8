/*
 * Plain holder for a checkout: the registrant lines, money amounts kept as text, and a flag for
 * whether payment is required. Nothing here computes or checks the totals.
 */
package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * Price summary of a class or program sign-up.
 */
public class Checkout {

    /**
     * Registrant lines of the checkout, each with member, item and price; null until set.
     */
    private List<EventRegistrant> registrants;
    private String subTotal;
    private String tax;
    private String total;
    private String packagePayment;
    /**
     * Defaults to false when never set.
     */
    private boolean requiredPayment;

    public List<EventRegistrant> getRegistrants() {
        return registrants;
    }

    public void setRegistrants(List<EventRegistrant> registrants) {
        this.registrants = registrants;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPackagePayment() {
        return packagePayment;
    }

    public void setPackagePayment(String packagePayment) {
        this.packagePayment = packagePayment;
    }

    public boolean isRequiredPayment() {
        return requiredPayment;
    }

    public void setRequiredPayment(boolean requiredPayment) {
        this.requiredPayment = requiredPayment;
    }
}
