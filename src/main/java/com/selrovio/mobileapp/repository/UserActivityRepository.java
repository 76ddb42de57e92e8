/*
 * Loads a member's activities for one day, and upcoming events for a date range, then replaces the
 * matching rows in the local database. Dates become yyyy-MM-dd strings once per request. The same
 * strings are used both in the server call and in the delete, so the rows removed are exactly
 * those for the requested day or range. The inner Call supplies the executors and turns progress
 * off, while each method adds its own saveCallResult and createCall. These requests send the raw
 * token from preferences rather than a bearer header.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.db.AppDatabase;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A member's activities of a day and the days with upcoming events; both are kept in the database
 * for the week strip
 */
public class UserActivityRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Builds a new SimpleDateFormat on every call, because that class keeps mutable state and is
     * not thread-safe. Locale.ENGLISH keeps the digits ASCII on any device, and the device's
     * default time zone decides which day a Date falls on.
     */
    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    public LiveData<Resource<UserActivityResponse>> getUserActivities(@NonNull Date date, @NonNull String userId) {
        // Formatted once, outside the anonymous class, so the request and the later delete share
        // one identical string.
        String day = format(date);
        return new Call<UserActivityResponse>() {
            @Override
            protected void saveCallResult(@NonNull UserActivityResponse item) {
                AppDatabase db = AppAdapter.database();
                // Deletes before inserting, so activities the server no longer returns disappear.
                // When data is null the day is simply left empty.
                db.userActivityDao().deleteUserActivities(day, userId);
                if (item.getData() != null) {
                    db.userActivityDao().saveUserActivities(item.getData());
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserActivityResponse>> createCall() {
                return AppAdapter.serverApi().getUserActivity(AppAdapter.prefs().getToken(), userId, day);
            }
        }.asLiveData();
    }

    public LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEvents(@NonNull Date startDate, @NonNull Date endDate,
                                                                             @NonNull String userId) {
        String start = format(startDate);
        String end = format(endDate);
        return new Call<UserUpcomingEventsResponse>() {
            @Override
            protected void saveCallResult(@NonNull UserUpcomingEventsResponse item) {
                AppDatabase db = AppAdapter.database();
                // Clears the user's events between start and end before saving the new list, so
                // stale events in that range do not survive a refresh.
                db.userUpcomingEventsDao().deleteUpcomingEvents(userId, start, end);
                if (item.getData() != null) {
                    db.userUpcomingEventsDao().saveUpcomingEvents(item.getData());
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserUpcomingEventsResponse>> createCall() {
                return AppAdapter.serverApi().getUserUpcomingEvents(AppAdapter.prefs().getToken(), userId, start, end);
            }
        }.asLiveData();
    }

    /**
     * Inner, non-static class so it can pass the repository's appExecutors to NetworkResource.
     */
    private abstract class Call<T> extends NetworkResource<T> {
        Call() {
            super(appExecutors);
        }

        @Override
        protected boolean shouldShowProgress() {
            // Progress stays hidden for both requests in this repository.
            return false;
        }

        @Override
        protected String getProgressMessage() {
            return null;
        }
    }
}
