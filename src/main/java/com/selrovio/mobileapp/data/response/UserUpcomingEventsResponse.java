/*
 * Carries a list of UserUpcomingEvent rows, the Room entity type, as data beside the success flag.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

public class UserUpcomingEventsResponse extends BaseResponse {
    private List<UserUpcomingEvent> data;

    public List<UserUpcomingEvent> getData() {
        return data;
    }

    public void setData(List<UserUpcomingEvent> data) {
        this.data = data;
    }
}
