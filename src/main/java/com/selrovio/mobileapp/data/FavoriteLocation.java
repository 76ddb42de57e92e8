/*
 * Room entity linking a member id to a location id.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.selrovio.mobileapp.data.location.Location;

/**
 * A location that a member marked as favourite; kept in the favorite_locations table.
 */
@Entity(tableName = "favorite_locations", primaryKeys = {"location_id", "user_id"})
public class FavoriteLocation {

    // Together with user_id this forms the primary key, so a member can favourite a given location
    // only once.
    @ColumnInfo(name = "location_id")
    private int locationId;
    @ColumnInfo(name = "user_id")
    private int userId;

    public FavoriteLocation() {
    }

    // Room ignores this constructor and builds rows through the empty one; this one copies only
    // the location's id, and the location must not be null.
    @Ignore
    public FavoriteLocation(Location location, int userId) {
        this.locationId = location.getId();
        this.userId = userId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
