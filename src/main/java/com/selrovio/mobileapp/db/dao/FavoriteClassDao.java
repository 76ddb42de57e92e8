/*
 * Declares an observable read of the class ids a member has marked as favourite.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The ids of a member's favourite classes.
 */
@Dao
public interface FavoriteClassDao {

    /**
     * Only the ids are returned, not whole rows. The LiveData updates when favorite_classes
     * changes.
     */
    @Query("SELECT class_id FROM favorite_classes WHERE user_id = :userId")
    LiveData<List<Integer>> getFavoriteClassesIds(int userId);
}
