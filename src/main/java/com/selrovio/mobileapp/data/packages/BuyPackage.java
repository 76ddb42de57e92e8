/*
 * Gathers everything needed to buy a package: the package and rate ids, the start and expiry
 * dates, the renewal, payment-plan and payment types, the payment method, the processor token, the
 * device data and an optional PaymentPlan of instalments. Every field is a boxed number or a
 * reference, so any field not set stays null. Dates and type choices are plain strings that are
 * not checked here.
 */
package com.selrovio.mobileapp.data.packages;

/**
 * Request of a package purchase (sent as JSON).
 */
public class BuyPackage {

    /**
     * Integer rather than int, so a package or rate that was never chosen is null instead of 0.
     */
    private Integer packageId;
    private Integer rateId;
    private String startDate;
    private String expirationDate;
    /**
     * The type fields take whatever string is set; no enum limits their values here.
     */
    private String autoRenewType;
    private String packagePaymentPlanType;
    private String paymentType;
    private String paymentMethodId;
    /**
     * The processor token and the device data are carried as opaque strings and are not read or
     * changed in this class.
     */
    private String paymentProcessorToken;
    private String deviceData;
    /**
     * Holds the split type and each dated instalment; it stays null when no plan is set.
     */
    private PaymentPlan paymentPlan;

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public Integer getRateId() {
        return rateId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getAutoRenewType() {
        return autoRenewType;
    }

    public void setAutoRenewType(String autoRenewType) {
        this.autoRenewType = autoRenewType;
    }

    public String getPackagePaymentPlanType() {
        return packagePaymentPlanType;
    }

    public void setPackagePaymentPlanType(String packagePaymentPlanType) {
        this.packagePaymentPlanType = packagePaymentPlanType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentProcessorToken() {
        return paymentProcessorToken;
    }

    public void setPaymentProcessorToken(String paymentProcessorToken) {
        this.paymentProcessorToken = paymentProcessorToken;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public PaymentPlan getPaymentPlan() {
        return paymentPlan;
    }

    public void setPaymentPlan(PaymentPlan paymentPlan) {
        this.paymentPlan = paymentPlan;
    }
}
