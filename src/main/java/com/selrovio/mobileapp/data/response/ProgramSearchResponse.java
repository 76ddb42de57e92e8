/*
 * Carries the ProgramSearched results as a list under data next to the success flag; the list is
 * null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramSearched;

import java.util.List;

public class ProgramSearchResponse extends BaseResponse {
    private List<ProgramSearched> data;

    public List<ProgramSearched> getData() {
        return data;
    }

    public void setData(List<ProgramSearched> data) {
        this.data = data;
    }
}
