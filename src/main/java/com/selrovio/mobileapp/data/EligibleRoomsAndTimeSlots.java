/*
 * Plain holder for one time slot; both lists are kept as given and are null until set.
 */
package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * A childcare time slot: its start, the dependants that fit and their rooms.
 */
public class EligibleRoomsAndTimeSlots {

    /**
     * Start is kept as text; nothing here parses it.
     */
    private String startTime;
    /**
     * Ids only; eligibleDependents pairs each dependant id with its rooms.
     */
    private List<Integer> dependents;
    private List<EligibleDependentsRooms> eligibleDependents;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<Integer> getDependents() {
        return dependents;
    }

    public void setDependents(List<Integer> dependents) {
        this.dependents = dependents;
    }

    public List<EligibleDependentsRooms> getEligibleDependents() {
        return eligibleDependents;
    }

    public void setEligibleDependents(List<EligibleDependentsRooms> eligibleDependents) {
        this.eligibleDependents = eligibleDependents;
    }
}
