package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The childcare stay lengths in minutes a club offers and its default; kept in the childcare_filter_eligible_duration table.
 */
@Entity(tableName = "childcare_filter_eligible_duration")
public class ChildcareFilterEligibleDuration {

    @PrimaryKey
    private int defaultDuration;
    private List<Integer> durations;

    public int getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(int defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    public List<Integer> getDurations() {
        return durations;
    }

    public void setDurations(List<Integer> durations) {
        this.durations = durations;
    }
}
