/*
 * Pairs a child's id with the room picked for that child, keeping both the room's id and its
 * display name.
 */
package com.selrovio.mobileapp.data;

/**
 * The room chosen for a child in a childcare booking.
 */
public class SelectedChildrenRooms {

    /**
     * The ids are boxed Integers, so an id that was never set stays null instead of becoming 0.
     */
    private Integer childId;
    private Integer roomId;
    private String roomName;

    public Integer getChildId() {
        return childId;
    }

    public void setChildId(Integer childId) {
        this.childId = childId;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
