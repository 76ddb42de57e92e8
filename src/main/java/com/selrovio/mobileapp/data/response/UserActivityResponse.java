/*
 * Holds a list of UserActivity entries as data beside the success flag; the list is null until
 * set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

public class UserActivityResponse extends BaseResponse {
    private List<UserActivity> data;

    public List<UserActivity> getData() {
        return data;
    }

    public void setData(List<UserActivity> data) {
        this.data = data;
    }
}
