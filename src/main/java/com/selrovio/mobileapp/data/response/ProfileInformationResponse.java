/*
 * Carries a list of ProfileInfo entries, not a single profile, as data next to the success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.List;

public class ProfileInformationResponse extends BaseResponse {
    private List<ProfileInfo> data;

    public List<ProfileInfo> getData() {
        return data;
    }

    public void setData(List<ProfileInfo> data) {
        this.data = data;
    }
}
