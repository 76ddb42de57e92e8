package com.selrovio.mobileapp.data;

/**
 * A member signed up for a class or program.
 */
public class EventParticipant {

    private String userId;
    private String fullName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
