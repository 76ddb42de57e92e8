/*
 * Declares the Room access for the locations table: observed and blocking reads of every row or of
 * one row by id, a bulk insert where a conflicting row replaces the old one, and a delete of all
 * rows.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The club locations.
 */
@Dao
public interface LocationDao {

    @Query("SELECT * FROM locations")
    LiveData<List<Location>> getAll();

    @Query("SELECT * FROM locations")
    List<Location> getAllSync();

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM locations WHERE id = :id LIMIT 1")
    Location findLocationByIdSync(int id);

    @Query("SELECT * FROM locations WHERE id = :id LIMIT 1")
    LiveData<Location> findLocationById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLocations(List<Location> locations);

    @Query("DELETE FROM locations")
    void clearTable();
}
