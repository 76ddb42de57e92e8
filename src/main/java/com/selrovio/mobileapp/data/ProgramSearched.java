/*
 * Holds one program search result and has getters only, so nothing in this class changes its
 * fields.
 */
package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * A program found by a program search.
 */
public class ProgramSearched {

    private Integer itemId;
    private String programName;
    private String locationName;
    /**
     * Holds one entry per meeting day; it may be null, since no default is assigned.
     */
    private List<String> dayOfWeek;
    private String startTime;

    public Integer getItemId() {
        return itemId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getLocationName() {
        return locationName;
    }

    public List<String> getDayOfWeek() {
        return dayOfWeek;
    }

    public String getStartTime() {
        return startTime;
    }
}
