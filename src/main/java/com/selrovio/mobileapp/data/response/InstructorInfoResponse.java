/*
 * Wraps a single InstructorInfo object under data, together with the success flag from
 * BaseResponse.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.InstructorInfo;

public class InstructorInfoResponse extends BaseResponse {
    private InstructorInfo data;

    public InstructorInfo getData() {
        return data;
    }

    public void setData(InstructorInfo data) {
        this.data = data;
    }
}
