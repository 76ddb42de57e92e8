/*
 * Returns a single string as data next to the success flag; it is null until set.
 */
package com.selrovio.mobileapp.data.response;

public class CreditCardAddUrlResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
