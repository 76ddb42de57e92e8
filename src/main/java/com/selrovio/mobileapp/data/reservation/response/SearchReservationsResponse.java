package com.selrovio.mobileapp.data.reservation.response;

/**
 * Answer of GET api/reservation/search.
 */
public class SearchReservationsResponse {
}
