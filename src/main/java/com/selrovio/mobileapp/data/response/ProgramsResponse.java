/*
 * Holds a list of Program objects as data, together with the success flag from BaseResponse.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Program;

import java.util.List;

public class ProgramsResponse extends BaseResponse {
    private List<Program> data;

    public List<Program> getData() {
        return data;
    }

    public void setData(List<Program> data) {
        this.data = data;
    }
}
