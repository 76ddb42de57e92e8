/*
 * One group activity entry: a class id, a name, a location, a start time as text and a list of
 * instructors. It does not extend BaseResponse.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Instructor;

import java.util.List;

public class GroupEx {
    /**
     * A boxed Integer, so it can be null when absent, unlike an int field, which would read 0.
     */
    private Integer classId;
    private String groupActivityName;
    private String locationName;
    /**
     * The start time is kept as a string; no parsing or time zone handling happens here.
     */
    private String startTime;
    private List<Instructor> instructors;

    public Integer getClassId() {
        return classId;
    }

    public String getGroupActivityName() {
        return groupActivityName;
    }

    public void setGroupActivityName(String groupActivityName) {
        this.groupActivityName = groupActivityName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<Instructor> getInstructors() {
        return instructors;
    }
}
