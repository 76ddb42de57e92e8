/*
 * Wraps one AuthData object under data with the success flag; data is null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.login.AuthData;

public class LoginResponse extends BaseResponse {
    private AuthData data;

    public AuthData getData() {
        return data;
    }

    public void setData(AuthData data) {
        this.data = data;
    }
}
