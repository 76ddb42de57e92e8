/*
 * Nests under data a DataBean that holds only an id.
 */
package com.selrovio.mobileapp.data.response;

public class PaymentMethodItemResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The id is a boxed Integer, so a missing id reads as null rather than 0, and unboxing it
     * directly would throw.
     */
    public static class DataBean {
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
