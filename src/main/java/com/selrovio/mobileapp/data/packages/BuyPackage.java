package com.selrovio.mobileapp.data.packages;

/**
 * Request of a package purchase (sent as JSON).
 */
public class BuyPackage {

    private Integer packageId;
    private Integer rateId;
    private String startDate;
    private String expirationDate;
    private String autoRenewType;
    private String packagePaymentPlanType;
    private String paymentType;
    private String paymentMethodId;
    private String paymentProcessorToken;
    private String deviceData;
    private PaymentPlan paymentPlan;

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setAutoRenewType(String autoRenewType) {
        this.autoRenewType = autoRenewType;
    }

    public void setPackagePaymentPlanType(String packagePaymentPlanType) {
        this.packagePaymentPlanType = packagePaymentPlanType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentProcessorToken(String paymentProcessorToken) {
        this.paymentProcessorToken = paymentProcessorToken;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public void setPaymentPlan(PaymentPlan paymentPlan) {
        this.paymentPlan = paymentPlan;
    }
}
