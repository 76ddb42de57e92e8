/*
 * Wraps a single CancelReservationInfo under data and does not extend BaseResponse, so it has no
 * success flag.
 */
package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;

/**
 * Answer of GET api/reservation/cancel-reservation.
 */
public class CancelReservationInfoResponse {

    private CancelReservationInfo data;

    public CancelReservationInfo getData() {
        return data;
    }

    public void setData(CancelReservationInfo data) {
        this.data = data;
    }
}
