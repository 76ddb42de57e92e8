/*
 * Pairs one dependant's id with the rooms open to them; both values are null until set, and the
 * room list is kept as given.
 */
package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The childcare rooms open to one dependant.
 */
public class EligibleDependentsRooms {

    private Integer dependentId;
    private List<EligibleRooms> rooms;

    public Integer getDependentId() {
        return dependentId;
    }

    public void setDependentId(Integer dependentId) {
        this.dependentId = dependentId;
    }

    public List<EligibleRooms> getRooms() {
        return rooms;
    }

    public void setRooms(List<EligibleRooms> rooms) {
        this.rooms = rooms;
    }
}
