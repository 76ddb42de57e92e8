/*
 * Carries a list of Instructor objects as data; GroupEx uses the same type for its instructors.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Instructor;

import java.util.List;

public class InstructorsResponse extends BaseResponse {
    private List<Instructor> data;

    public List<Instructor> getData() {
        return data;
    }

    public void setData(List<Instructor> data) {
        this.data = data;
    }
}
