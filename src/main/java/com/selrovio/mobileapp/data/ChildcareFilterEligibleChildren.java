/*
 * Room entity that stores one row per dependant, with a name and an eligibility flag.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A dependant and whether childcare may be booked for them; kept in the childcare_filter_eligible_children table.
 */
@Entity(tableName = "childcare_filter_eligible_children")
public class ChildcareFilterEligibleChildren {

    /**
     * Primary key set by the caller, not generated; Room needs it non-null, so a row can only be
     * inserted after setId.
     */
    @PrimaryKey
    @NonNull
    private Integer id;
    private String fullName;
    private boolean eligible;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }
}
