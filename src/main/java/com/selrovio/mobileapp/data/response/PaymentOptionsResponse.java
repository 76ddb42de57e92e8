/*
 * Wraps one PaymentOptions object under data, alongside the inherited success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.PaymentOptions;

public class PaymentOptionsResponse extends BaseResponse {
    private PaymentOptions data;

    public PaymentOptions getData() {
        return data;
    }

    public void setData(PaymentOptions data) {
        this.data = data;
    }
}
