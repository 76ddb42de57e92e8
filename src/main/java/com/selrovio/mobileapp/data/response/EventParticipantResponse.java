/*
 * Wraps a single EventParticipants object, not a list, under data beside the success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventParticipants;

public class EventParticipantResponse extends BaseResponse {
    private EventParticipants data;

    public EventParticipants getData() {
        return data;
    }

    public void setData(EventParticipants data) {
        this.data = data;
    }
}
