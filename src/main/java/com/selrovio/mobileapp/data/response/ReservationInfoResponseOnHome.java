/*
 * Wraps one ReservationData, the same class that is stored in the reservation_info table.
 */
package com.selrovio.mobileapp.data.response;

public class ReservationInfoResponseOnHome extends BaseResponse {
    private ReservationData data;

    public ReservationData getData() {
        return data;
    }

    public void setData(ReservationData data) {
        this.data = data;
    }
}
