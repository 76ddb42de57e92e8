/*
 * Carries a list of EventCategory items as data with the inherited success flag; the list is null
 * until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventCategory;

import java.util.List;

public class EventCategoryResponse extends BaseResponse {
    private List<EventCategory> data;

    public List<EventCategory> getData() {
        return data;
    }

    public void setData(List<EventCategory> data) {
        this.data = data;
    }
}
