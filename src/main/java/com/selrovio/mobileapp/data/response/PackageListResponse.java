/*
 * Holds a list of PackageListDetailResponse.DataBean entries, reusing the detail bean so every
 * list item has the same fields.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

public class PackageListResponse extends BaseResponse {
    private List<PackageListDetailResponse.DataBean> data;

    public List<PackageListDetailResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<PackageListDetailResponse.DataBean> data) {
        this.data = data;
    }
}
