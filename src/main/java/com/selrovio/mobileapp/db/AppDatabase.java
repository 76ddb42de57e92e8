/*
 * Declares the Room database: the fourteen entity classes whose tables it holds, schema version 1,
 * the Converters that Room applies to entity field types, and one abstract accessor per DAO.
 * getInstance builds it from the application context under the file name DATABASE_NAME. Callers
 * then reach each table through the DAO accessors, which Room's concrete subclass implements.
 */
package com.selrovio.mobileapp.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgain;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleChildrenDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleDurationDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterSavedDataDao;
import com.selrovio.mobileapp.db.dao.ClassInfoDao;
import com.selrovio.mobileapp.db.dao.DashboardDao;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao;
import com.selrovio.mobileapp.db.dao.LocationDao;
import com.selrovio.mobileapp.db.dao.ReservationsDao;
import com.selrovio.mobileapp.db.dao.SubjectContactUsDao;
import com.selrovio.mobileapp.db.dao.UserActivityDao;
import com.selrovio.mobileapp.db.dao.UserDao;
import com.selrovio.mobileapp.db.dao.UserUpcomingEventsDao;

/**
 * The app's local cache of server data. The favorite_classes table (class_id, user_id) has no entity class.
 */
@Database(entities = {ProfileInfo.class, Location.class, FavoriteLocation.class, ChildcareFilterSavedData.class,
        ChildcareFilterEligibleChildren.class, ChildcareFilterEligibleDuration.class, SubjectContactUs.class,
        ClubAnnouncementList.class, ReserveAgain.class, ReservationFilter.class, ReservationData.class,
        UserActivity.class, UserUpcomingEvent.class, ClassInfo.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Name of the SQLite file Room opens. Changing it makes the app start from a new, empty file
    // instead of the existing one.
    private static final String DATABASE_NAME = "AppDatabase";

    /**
     * Builds the database; the main thread may query it, and a schema change drops the cached data.
     */
    public static AppDatabase getInstance(Context context) {
        // The application context keeps the database from holding an Activity. Because the version
        // stays 1, changing any entity's fields without raising it makes Room refuse to open an
        // existing file rather than fall back to dropping tables, since destructive fallback
        // reacts only to a version change.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    // Each accessor is implemented by the concrete subclass, which creates the DAO on the first
    // call and returns the same instance afterwards.
    public abstract UserDao userDao();

    public abstract LocationDao locationDao();

    public abstract FavoriteLocationDao favoriteLocationDao();

    public abstract ChildcareFilterSavedDataDao childcareFilterSavedDataDao();

    public abstract ChildcareFilterEligibleChildrenDao childcareFilterEligibleChildrenDao();

    public abstract ChildcareFilterEligibleDurationDao childcareFilterEligibleDurationDao();

    public abstract SubjectContactUsDao subjectContactUsDao();

    public abstract DashboardDao dashboardDao();

    public abstract FavoriteClassDao favoriteClassDao();

    public abstract ReservationsDao reservationsDao();

    public abstract UserActivityDao userActivityDao();

    public abstract UserUpcomingEventsDao userUpcomingEventsDao();

    // Adding a DAO means adding an abstract method here; Room then needs a matching field and
    // accessor in the implementation.
    public abstract ClassInfoDao classInfoDao();
}
