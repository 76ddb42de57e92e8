/*
 * Collects one childcare booking request. The date, start time, duration and entity id apply to
 * every child, and there is one SelectedChildrenRooms entry per child giving that child's room.
 * Fields are set one by one through setters.
 */
package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * Body of POST api/childcare/reserve: a childcare booking of one or more children.
 */
public class ScheduleChildrenReserveRequestBody {

    private String date;
    private String startTime;
    /**
     * duration and entityId are primitive ints, so if they are not set they read as 0 rather than
     * null.
     */
    private int duration;
    private int entityId;
    /**
     * Holds one entry per child; the list may be null until setRooms is called.
     */
    private List<SelectedChildrenRooms> rooms;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public List<SelectedChildrenRooms> getRooms() {
        return rooms;
    }

    public void setRooms(List<SelectedChildrenRooms> rooms) {
        this.rooms = rooms;
    }
}
