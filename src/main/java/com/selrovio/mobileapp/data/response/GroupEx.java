package com.selrovio.mobileapp.data.response;

public class GroupEx {
    private String groupActivityName;
    private String locationName;
    private String startTime;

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
}
