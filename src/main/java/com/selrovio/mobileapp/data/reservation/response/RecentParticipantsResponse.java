package com.selrovio.mobileapp.data.reservation.response;

/**
 * Answer of GET api/reservation/recent-participants.
 */
public class RecentParticipantsResponse {
}
