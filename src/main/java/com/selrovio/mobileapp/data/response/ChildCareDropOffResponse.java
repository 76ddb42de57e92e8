/*
 * Carries a list of ReserveChildCareDropOff entries beside the success flag; a missing list stays
 * null rather than empty, so callers must check for null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ReserveChildCareDropOff;

import java.util.List;

public class ChildCareDropOffResponse extends BaseResponse {
    private List<ReserveChildCareDropOff> data;

    public List<ReserveChildCareDropOff> getData() {
        return data;
    }

    public void setData(List<ReserveChildCareDropOff> data) {
        this.data = data;
    }
}
