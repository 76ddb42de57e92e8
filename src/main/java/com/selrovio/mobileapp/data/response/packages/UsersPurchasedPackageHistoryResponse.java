/*
 * Carries a list of purchased package history entries alongside the shared BaseResponse fields.
 */
package com.selrovio.mobileapp.data.response.packages;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

public class UsersPurchasedPackageHistoryResponse extends BaseResponse {
    /**
     * Null until set; the setter stores the given list itself, so later changes to that list show
     * through getData.
     */
    private List<UsersPurchasedPackageHistory> data;

    public List<UsersPurchasedPackageHistory> getData() {
        return data;
    }

    public void setData(List<UsersPurchasedPackageHistory> data) {
        this.data = data;
    }
}
