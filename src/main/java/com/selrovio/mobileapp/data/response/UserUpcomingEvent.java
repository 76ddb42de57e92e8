/*
 * Stores a user id and date pair as a Room entity in the user_upcoming_events table.
 */
package com.selrovio.mobileapp.data.response;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "user_upcoming_events", primaryKeys = {"userId", "date"})
public class UserUpcomingEvent {
    // The two columns together form the composite primary key and must be non-null; a second row
    // with the same user and date collides with the first.
    @NonNull
    private String userId;
    @NonNull
    private String date;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
