/*
 * Nests the checkout fee in a DataBean under data, beside the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class ChildcareCheckoutFeeResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The total is held as a string, so this class does no rounding and no currency handling.
     */
    public static class DataBean {
        private String totalFee;

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
    }
}
