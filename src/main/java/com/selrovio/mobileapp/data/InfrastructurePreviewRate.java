/*
 * Carries one rate line of a fee breakdown: an id, a rate type name, the applied flat and percent
 * fees, and the pre-fee, total fee and final amounts, each with a plain getter and setter that do
 * no checks.
 */
package com.selrovio.mobileapp.data;

public class InfrastructurePreviewRate {


    private double appliedFlatAmountFee;

    public double getAppliedFlatAmountFee() {
        return appliedFlatAmountFee;
    }

    public void setAppliedFlatAmountFee(double appliedFlatAmountFee) {
        this.appliedFlatAmountFee = appliedFlatAmountFee;
    }

    public int getAppliedPercentFee() {
        return appliedPercentFee;
    }

    public void setAppliedPercentFee(int appliedPercentFee) {
        this.appliedPercentFee = appliedPercentFee;
    }

    /**
     * Stored as an int, unlike the money fields, so it holds only whole percent values; a figure
     * such as 2.5 cannot be kept here.
     */
    private int appliedPercentFee;

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    private double finalAmount;

    public double getPreFee() {
        return preFee;
    }

    public void setPreFee(double preFee) {
        this.preFee = preFee;
    }

    private double preFee;

    public double getTotalApplicableFee() {
        return totalApplicableFee;
    }

    public void setTotalApplicableFee(double totalApplicableFee) {
        this.totalApplicableFee = totalApplicableFee;
    }

    private double totalApplicableFee;

    public String getAccountRateTypeName() {
        return accountRateTypeName;
    }

    public void setAccountRateTypeName(String accountRateTypeName) {
        this.accountRateTypeName = accountRateTypeName;
    }

    private String accountRateTypeName;

    public int getRateId() {
        return rateId;
    }

    public void setRateId(int rateId) {
        this.rateId = rateId;
    }

    /**
     * Zero until set, since int fields default to 0; accountRateTypeName likewise starts as null.
     */
    private int rateId;





}
