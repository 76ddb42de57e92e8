/*
 * Carries one package detail in a nested DataBean beside the success flag. PackageListResponse
 * uses the same DataBean as its element type, so any change to these fields affects both
 * responses.
 */
package com.selrovio.mobileapp.data.response;

public class PackageListDetailResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mutable holder of package fields. The count and the price arrive as strings, while the tax
     * percent is a double and the installment count an int, so any arithmetic that combines them
     * must parse the strings first.
     */
    public static class DataBean {
        /**
         * A plain int, so a missing id reads as 0, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String name;
        private String mobilePackageName;
        private String departmentName;
        private String packageTypeName;
        /**
         * Kept as a string, so values pass through as received and are never checked to be
         * numeric.
         */
        private String sessionCount;
        /**
         * Held as a string while taxPercent is a double, so this class never computes a taxed
         * total.
         */
        private String price;
        private double taxPercent;
        /**
         * false by default when not set.
         */
        private boolean paymentPlanAllowed;
        /**
         * 0 when not set; nothing ties it to paymentPlanAllowed, so the two values can disagree.
         */
        private int installments;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getSessionCount() {
            return sessionCount;
        }

        public void setSessionCount(String sessionCount) {
            this.sessionCount = sessionCount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getTaxPercent() {
            return taxPercent;
        }

        public void setTaxPercent(double taxPercent) {
            this.taxPercent = taxPercent;
        }

        public boolean isPaymentPlanAllowed() {
            return paymentPlanAllowed;
        }

        public void setPaymentPlanAllowed(boolean paymentPlanAllowed) {
            this.paymentPlanAllowed = paymentPlanAllowed;
        }

        public int getInstallments() {
            return installments;
        }

        public void setInstallments(int installments) {
            this.installments = installments;
        }
    }
}
