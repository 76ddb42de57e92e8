/*
 * Wraps one ProgramClassList object, a single value rather than a list, with the success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramClassList;

public class ProgramClassListResponse extends BaseResponse {
    private ProgramClassList data;

    public ProgramClassList getData() {
        return data;
    }

    public void setData(ProgramClassList data) {
        this.data = data;
    }
}
