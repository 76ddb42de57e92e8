/*
 * Declares the Room access to the user_upcoming_events table: fetch the rows matching one date and
 * one userId, bulk insert with replacement on conflict, and delete one user's rows whose date lies
 * within an inclusive range.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.UserUpcomingEvent;

import java.util.List;

/**
 * The dates on which a member has upcoming events.
 */
@Dao
public interface UserUpcomingEventsDao {

    @Query("SELECT * FROM user_upcoming_events WHERE date = :date AND userId = :userId")
    List<UserUpcomingEvent> getUpcomingEvents(String date, String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUpcomingEvents(List<UserUpcomingEvent> events);

    @Query("DELETE FROM user_upcoming_events WHERE userId = :userId AND date BETWEEN :startDate AND :endDate")
    void deleteUpcomingEvents(String userId, String startDate, String endDate);
}
