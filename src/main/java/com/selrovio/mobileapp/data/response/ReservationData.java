/*
 * Stores one reservation's date, time, location and resource text as a Room entity in the
 * reservation_info table. The same class also arrives as the data of
 * ReservationInfoResponseOnHome.
 */
package com.selrovio.mobileapp.data.response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "reservation_info")
public class ReservationData {
    @PrimaryKey
    private int id;
    /**
     * Date and time are separate strings; Room stores them as text and nothing parses them.
     */
    private String date;
    private String time;
    private String location;
    /**
     * An int column that reads 0 when never set.
     */
    private int locationId;
    private String resourceTitle;
    private String courtType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getCourtType() {
        return courtType;
    }

    public void setCourtType(String courtType) {
        this.courtType = courtType;
    }
}
