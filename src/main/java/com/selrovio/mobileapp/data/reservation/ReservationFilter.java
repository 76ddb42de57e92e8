/*
 * Holds the service and location choices for filtering reservations and is stored as a Room entity
 * keyed by id.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The reservation filter options of the club (services and locations); kept in the reservation_filter table.
 */
@Entity(tableName = "reservation_filter")
public class ReservationFilter {

    @PrimaryKey
    private int id;
    private List<ReservationService> services;
    /**
     * Location equality goes by id, so contains or indexOf on this list finds a location by its id
     * alone.
     */
    private List<Location> locations;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ReservationService> getServices() {
        return services;
    }

    public void setServices(List<ReservationService> services) {
        this.services = services;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * True only when both lists are null. An empty list, or one list set while the other is null,
     * gives false, so this separates lists that were never filled from lists that were filled but
     * are empty.
     */
    public boolean areFieldsNull() {
        return services == null && locations == null;
    }
}
