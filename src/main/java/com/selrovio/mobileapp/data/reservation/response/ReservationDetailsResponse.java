package com.selrovio.mobileapp.data.reservation.response;

/**
 * Answer of GET api/reservation/reserve.
 */
public class ReservationDetailsResponse {
}
