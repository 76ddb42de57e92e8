/*
 * Describes how a package price is split: a split type given as a string and the list of dated
 * instalment payments.
 */
package com.selrovio.mobileapp.data.packages;

import java.util.List;

/**
 * A package paid in instalments.
 */
public class PaymentPlan {

    private String splitType;
    /**
     * Entries keep the order in which they were set; nothing sorts them by date.
     */
    private List<PaymentPlanPayment> payments;

    public String getSplitType() {
        return splitType;
    }

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public List<PaymentPlanPayment> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentPlanPayment> payments) {
        this.payments = payments;
    }
}
