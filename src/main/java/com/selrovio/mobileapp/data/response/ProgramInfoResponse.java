/*
 * Holds a single ProgramInfo object as data beside the inherited success flag; it is null until
 * set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramInfo;

public class ProgramInfoResponse extends BaseResponse {
    private ProgramInfo data;

    public ProgramInfo getData() {
        return data;
    }

    public void setData(ProgramInfo data) {
        this.data = data;
    }
}
