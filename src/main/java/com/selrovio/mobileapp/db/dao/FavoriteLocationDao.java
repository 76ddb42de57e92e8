/*
 * Declares Room operations on favorite_locations, all scoped by user_id apart from the
 * entity-based insert and delete. These cover inserting one or many rows with REPLACE on conflict,
 * deleting one row by its entity, reading rows or just their location_id values either as LiveData
 * or at once, and clearing one user's rows.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.List;

@Dao
public interface FavoriteLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFavoriteLocation(FavoriteLocation favoriteLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFavoriteLocations(List<FavoriteLocation> favoriteLocations);

    @Delete
    void deleteFavoriteLocation(FavoriteLocation favoriteLocation);

    /**
     * LiveData queries emit again after changes to favorite_locations, while the non-LiveData
     * queries return once on the calling thread.
     */
    @Query("SELECT location_id FROM favorite_locations WHERE user_id = :userId")
    LiveData<List<Integer>> getFavoriteLocationsIds(int userId);

    @Query("SELECT * FROM favorite_locations WHERE user_id = :userId")
    LiveData<List<FavoriteLocation>> getFavoriteLocations(int userId);

    @Query("SELECT * FROM favorite_locations WHERE user_id = :userId")
    List<FavoriteLocation> getFavoriteLocation(int userId);

    @Query("SELECT location_id FROM favorite_locations WHERE user_id = :userId")
    List<Integer> getFavoriteLocationsIdsSync(int userId);

    /**
     * Deletes only the given user's rows and leaves other users' favorites in place.
     */
    @Query("DELETE FROM favorite_locations WHERE user_id = :userId")
    void clearTable(int userId);
}
