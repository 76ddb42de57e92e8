package com.selrovio.mobileapp.data.packages;

import java.util.List;

/**
 * A package paid in instalments.
 */
public class PaymentPlan {

    private String splitType;
    private List<PaymentPlanPayment> payments;

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public void setPayments(List<PaymentPlanPayment> payments) {
        this.payments = payments;
    }
}
