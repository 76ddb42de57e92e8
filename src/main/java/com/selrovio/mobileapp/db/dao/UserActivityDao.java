/*
 * Declares blocking access to the user_activities table, filtered by a date string and a user id:
 * read all matching rows, insert a list in which conflicting rows replace the old ones, and delete
 * all rows for one date and user.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

/**
 * A member's activities by date.
 */
@Dao
public interface UserActivityDao {

    @Query("SELECT * FROM user_activities WHERE date = :date AND userId = :userId")
    List<UserActivity> getUserActivities(String date, String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUserActivities(List<UserActivity> activities);

    @Query("DELETE FROM user_activities WHERE date = :date AND userId = :userId")
    void deleteUserActivities(String date, String userId);
}
