/*
 * Holds a list of EligibleRoomsAndTimeSlots entries under data beside the success flag; when it
 * was never set, the getter returns null, not an empty list.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;

import java.util.List;

public class EligibleRoomsAndTimeSlotsResponse extends BaseResponse {
    private List<EligibleRoomsAndTimeSlots> data;

    public List<EligibleRoomsAndTimeSlots> getData() {
        return data;
    }

    public void setData(List<EligibleRoomsAndTimeSlots> data) {
        this.data = data;
    }
}
