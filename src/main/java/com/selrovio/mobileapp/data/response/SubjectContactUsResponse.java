/*
 * Carries a list of SubjectContactUs entries under data next to the inherited success flag; the
 * list is null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.SubjectContactUs;

import java.util.List;

public class SubjectContactUsResponse extends BaseResponse {
    private List<SubjectContactUs> data;

    public List<SubjectContactUs> getData() {
        return data;
    }

    public void setData(List<SubjectContactUs> data) {
        this.data = data;
    }
}
