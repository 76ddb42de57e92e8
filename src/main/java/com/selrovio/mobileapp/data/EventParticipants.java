package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The members signed up for a class or program.
 */
public class EventParticipants {

    private List<EventParticipant> participants;

    public List<EventParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<EventParticipant> participants) {
        this.participants = participants;
    }
}
