/*
 * Describes one club location and is also a Room entity keyed by id. equals and hashCode look only
 * at id. Two objects with the same id but different titles, addresses or images therefore count as
 * the same location in sets, in maps and in list lookups such as contains.
 */
package com.selrovio.mobileapp.data.location;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A club location; kept in the locations table. Two reads of one location are equal (same id).
 */
@Entity(tableName = "locations")
public class Location {

    @PrimaryKey
    private int id;
    private String title;
    private String address1;
    private String address2;
    private String phone;
    private String timeZone;
    private boolean childcareEnabled;
    /**
     * Each LocationImage gives the source of one picture of the location.
     */
    private List<LocationImage> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isChildcareEnabled() {
        return childcareEnabled;
    }

    public void setChildcareEnabled(boolean childcareEnabled) {
        this.childcareEnabled = childcareEnabled;
    }

    public List<LocationImage> getImages() {
        return images;
    }

    public void setImages(List<LocationImage> images) {
        this.images = images;
    }

    /**
     * Compares ids only, so two Locations with id 5 are equal even if just one of them has images.
     * A null or non-Location argument fails the instanceof test, and the method returns false.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Location && ((Location) other).id == id;
    }

    /**
     * Returns the id itself, which keeps hashCode consistent with equals: equal ids give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
