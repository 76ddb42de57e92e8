/*
 * Wraps one UserBalance object from the billing package as data, with the success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.billing.UserBalance;

public class UserBalanceResponse extends BaseResponse {
    private UserBalance data;

    public UserBalance getData() {
        return data;
    }

    public void setData(UserBalance data) {
        this.data = data;
    }
}
