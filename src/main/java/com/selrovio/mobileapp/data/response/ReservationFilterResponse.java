/*
 * Wraps one ReservationFilter object from the reservation package as data next to the success
 * flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;

public class ReservationFilterResponse extends BaseResponse {
    private ReservationFilter data;

    public ReservationFilter getData() {
        return data;
    }

    public void setData(ReservationFilter data) {
        this.data = data;
    }
}
