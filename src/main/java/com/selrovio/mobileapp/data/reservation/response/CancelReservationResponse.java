package com.selrovio.mobileapp.data.reservation.response;

/**
 * Answer of POST api/reservation/cancel-reservation.
 */
public class CancelReservationResponse {
}
