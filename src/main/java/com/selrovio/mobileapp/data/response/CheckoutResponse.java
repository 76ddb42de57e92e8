/*
 * Wraps one Checkout object as data beside the inherited success flag; data stays null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Checkout;

public class CheckoutResponse extends BaseResponse {
    private Checkout data;

    public Checkout getData() {
        return data;
    }

    public void setData(Checkout data) {
        this.data = data;
    }
}
