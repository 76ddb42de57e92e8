package com.selrovio.mobileapp.data.reservation.response;

/**
 * Answer of GET api/account/lookup.
 */
public class SearchParticipantResponse {
}
