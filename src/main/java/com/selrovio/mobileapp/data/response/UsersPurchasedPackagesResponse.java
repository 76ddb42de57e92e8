/*
 * Holds the purchase history as a list of UsersPurchasedPackageHistory entries, which are
 * Parcelable, under data next to the success flag; the list is null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;

import java.util.List;

public class UsersPurchasedPackagesResponse extends BaseResponse {
    private List<UsersPurchasedPackageHistory> data;

    public List<UsersPurchasedPackageHistory> getData() {
        return data;
    }

    public void setData(List<UsersPurchasedPackageHistory> data) {
        this.data = data;
    }
}
