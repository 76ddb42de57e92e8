package com.selrovio.mobileapp.data.response.packages;

import java.util.List;

public class UsersPurchasedPackageHistory {
    private String packageId;
    private String name;
    private String mobilePackageName;
    private String departmentName;
    private String packageTypeName;
    private double packagePrice;
    private String paymentStatus;
    private String purchasedAtDateTime;
    private String sessionCount;
    private String sessionsRemaining;
    private List<String> types;
    private List<String> packageEntities;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePackageName() {
        return mobilePackageName;
    }

    public void setMobilePackageName(String mobilePackageName) {
        this.mobilePackageName = mobilePackageName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPurchasedAtDateTime() {
        return purchasedAtDateTime;
    }

    public void setPurchasedAtDateTime(String purchasedAtDateTime) {
        this.purchasedAtDateTime = purchasedAtDateTime;
    }

    public String getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(String sessionCount) {
        this.sessionCount = sessionCount;
    }

    public String getSessionsRemaining() {
        return sessionsRemaining;
    }

    public void setSessionsRemaining(String sessionsRemaining) {
        this.sessionsRemaining = sessionsRemaining;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public List<String> getPackageEntities() {
        return packageEntities;
    }

    public void setPackageEntities(List<String> packageEntities) {
        this.packageEntities = packageEntities;
    }
}
