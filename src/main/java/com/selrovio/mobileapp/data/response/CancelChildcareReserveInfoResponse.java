/*
 * Wraps one CancelChildCareReservationInfo, holding the allowed flag and the fee, beside the
 * inherited success flag.
 */
package com.selrovio.mobileapp.data.response;

public class CancelChildcareReserveInfoResponse extends BaseResponse {
    private CancelChildCareReservationInfo data;

    public CancelChildCareReservationInfo getData() {
        return data;
    }

    public void setData(CancelChildCareReservationInfo data) {
        this.data = data;
    }
}
