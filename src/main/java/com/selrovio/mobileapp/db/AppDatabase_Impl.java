/*
 * Supplies the concrete Room database behind AppDatabase. createOpenHelper gives SQLite a callback
 * that creates, drops and opens the fifteen tables; createInvalidationTracker names the same
 * fifteen tables for change tracking; and clearAllTables empties them. These four table lists must
 * stay in step, because each is a separate literal list and none reads the others. Each DAO
 * accessor builds its implementation on the first call and caches it in a volatile field, taking
 * the lock only while that field is still null.
 */
package com.selrovio.mobileapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleChildrenDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleChildrenDao_Impl;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleDurationDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleDurationDao_Impl;
import com.selrovio.mobileapp.db.dao.ChildcareFilterSavedDataDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterSavedDataDao_Impl;
import com.selrovio.mobileapp.db.dao.ClassInfoDao;
import com.selrovio.mobileapp.db.dao.ClassInfoDao_Impl;
import com.selrovio.mobileapp.db.dao.DashboardDao;
import com.selrovio.mobileapp.db.dao.DashboardDao_Impl;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao_Impl;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao_Impl;
import com.selrovio.mobileapp.db.dao.LocationDao;
import com.selrovio.mobileapp.db.dao.LocationDao_Impl;
import com.selrovio.mobileapp.db.dao.ReservationsDao;
import com.selrovio.mobileapp.db.dao.ReservationsDao_Impl;
import com.selrovio.mobileapp.db.dao.SubjectContactUsDao;
import com.selrovio.mobileapp.db.dao.SubjectContactUsDao_Impl;
import com.selrovio.mobileapp.db.dao.UserActivityDao;
import com.selrovio.mobileapp.db.dao.UserActivityDao_Impl;
import com.selrovio.mobileapp.db.dao.UserDao;
import com.selrovio.mobileapp.db.dao.UserDao_Impl;
import com.selrovio.mobileapp.db.dao.UserUpcomingEventsDao;
import com.selrovio.mobileapp.db.dao.UserUpcomingEventsDao_Impl;

import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is null until its accessor first runs. volatile makes a DAO published by one
     * thread fully visible to another thread that reads it without the lock.
     */
    private volatile UserDao _userDao;

    private volatile LocationDao _locationDao;

    private volatile FavoriteLocationDao _favoriteLocationDao;

    private volatile ChildcareFilterSavedDataDao _childcareFilterSavedDataDao;

    private volatile ChildcareFilterEligibleChildrenDao _childcareFilterEligibleChildrenDao;

    private volatile ChildcareFilterEligibleDurationDao _childcareFilterEligibleDurationDao;

    private volatile SubjectContactUsDao _subjectContactUsDao;

    private volatile DashboardDao _dashboardDao;

    private volatile FavoriteClassDao _favoriteClassDao;

    private volatile ReservationsDao _reservationsDao;

    private volatile UserActivityDao _userActivityDao;

    private volatile UserUpcomingEventsDao _userUpcomingEventsDao;

    private volatile ClassInfoDao _classInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, matching AppDatabase. SQLite's open helper
        // compares it with the version stored in the file to choose between create, upgrade or
        // plain open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS turns each statement into a no-op when its table is already
                // present. Rerunning the create step on a file that already has some of these
                // tables therefore does not fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` INTEGER NOT NULL, `entityId` TEXT, `login` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `email` TEXT, `cellPhone` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `gender` TEXT, `emergencyContact` TEXT, `emergencyRelation` TEXT, `specialNeeds` TEXT, `isPrimary` INTEGER NOT NULL, `isSecondary` INTEGER NOT NULL, `isAuthorizedGuardian` INTEGER NOT NULL, `communitySettingToggleOn` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `title` TEXT, `address1` TEXT, `address2` TEXT, `phone` TEXT, `timeZone` TEXT, `childcareEnabled` INTEGER NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
                // The composite key lets one location be a favorite of several users, for example
                // rows (5, 1) and (5, 2), while inserting (5, 1) a second time violates the
                // primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_locations` (`location_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`location_id`, `user_id`))");
                // This is the only table with an AUTOINCREMENT key, so SQLite assigns id values
                // that are not reused, even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `childcare_filter_saved_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastLoggedInUserId` INTEGER, `selectedLocationId` INTEGER, `selectedChildrenId` TEXT, `inEligibleChildrenId` TEXT, `allEligibleChildrenId` TEXT, `selectedTimeDuration` INTEGER, `selectedDropOffStartTime` TEXT, `selectedDropOffEndTime` TEXT, `saveAsDefaultFilters` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `childcare_filter_eligible_children` (`id` INTEGER NOT NULL, `fullName` TEXT, `eligible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Rows are keyed by defaultDuration, so two rows with the same default value
                // cannot coexist, even when their durations text differs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `childcare_filter_eligible_duration` (`defaultDuration` INTEGER NOT NULL, `durations` TEXT, PRIMARY KEY(`defaultDuration`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_us_subjects` (`id` INTEGER NOT NULL, `subject` TEXT, PRIMARY KEY(`id`))");
                // There is one row per page number, and all announcements for that page sit in a
                // single TEXT column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `club_announcements` (`page` INTEGER NOT NULL, `announcements` TEXT, PRIMARY KEY(`page`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reserve_again` (`id` INTEGER NOT NULL, `itemName` TEXT, `eventType` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_filter` (`id` INTEGER NOT NULL, `services` TEXT, `locations` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_info` (`id` INTEGER NOT NULL, `date` TEXT, `time` TEXT, `location` TEXT, `locationId` INTEGER NOT NULL, `resourceTitle` TEXT, `courtType` TEXT, PRIMARY KEY(`id`))");
                // eventType, startTime and itemName are NOT NULL, so inserting a row with any of
                // them null fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_activities` (`eventId` INTEGER NOT NULL, `userId` TEXT, `date` TEXT, `eventType` TEXT NOT NULL, `startTime` TEXT NOT NULL, `itemName` TEXT NOT NULL, `lessonTerminology` TEXT, `instructor` TEXT, `duration` TEXT, `department` TEXT, `entity` TEXT, `canBeCanceled` INTEGER NOT NULL, `resourcesInfo` TEXT, `attendee` TEXT, `scheduleId` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
                // Both columns form the key, so each user has at most one row per date string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_upcoming_events` (`userId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`userId`, `date`))");
                // Keyed by class_id and date together. The same class on two dates, for example
                // (7, d1) and (7, d2), becomes two rows, and a second row for an existing pair
                // collides.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `class_info` (`class_id` INTEGER, `class_name` TEXT, `time_begin` TEXT, `time_until` TEXT, `description` TEXT, `available_spots` TEXT, `waitlist_spots` TEXT, `date` TEXT, `department` TEXT, `location_id` INTEGER, `resource` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `totalFee` TEXT, `class_logo` TEXT, `communityRoster` INTEGER, `instructors` TEXT, `attendees` TEXT, PRIMARY KEY(`class_id`, `date`))");
                // Created, dropped, tracked and cleared alongside the entity tables, so it takes
                // part in every schema reset and every clear.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_classes` (`class_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`class_id`, `user_id`))");
                // room_master_table stores one identity hash. On open, RoomOpenHelper reads it and
                // compares it with the hashes passed at the end of this delegate, and a mismatch
                // stops the database from opening.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at that id, so running the create step
                // again overwrites the stored hash instead of adding a row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1053efd7638e300996c5e9c52e55f941')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when Room falls back to destructive migration, before createAllTables
                // rebuilds the schema. room_master_table is not dropped here because the create
                // step overwrites its row anyway.
                _db.execSQL("DROP TABLE IF EXISTS `users`");
                _db.execSQL("DROP TABLE IF EXISTS `locations`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_locations`");
                _db.execSQL("DROP TABLE IF EXISTS `childcare_filter_saved_data`");
                _db.execSQL("DROP TABLE IF EXISTS `childcare_filter_eligible_children`");
                _db.execSQL("DROP TABLE IF EXISTS `childcare_filter_eligible_duration`");
                _db.execSQL("DROP TABLE IF EXISTS `contact_us_subjects`");
                _db.execSQL("DROP TABLE IF EXISTS `club_announcements`");
                _db.execSQL("DROP TABLE IF EXISTS `reserve_again`");
                _db.execSQL("DROP TABLE IF EXISTS `reservation_filter`");
                _db.execSQL("DROP TABLE IF EXISTS `reservation_info`");
                _db.execSQL("DROP TABLE IF EXISTS `user_activities`");
                _db.execSQL("DROP TABLE IF EXISTS `user_upcoming_events`");
                _db.execSQL("DROP TABLE IF EXISTS `class_info`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_classes`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Runs on every open. The handle is stored in RoomDatabase's mDatabase, and the
                // invalidation tracker is set up on this same connection so that observers of the
                // fifteen tables receive change notices.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration; no FTS tables are created in
                // this schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1053efd7638e300996c5e9c52e55f941", "70359a132ac20b807262aced61ce439f");
        // The helper configuration carries only the context, the file name and the callback above.
        // The factory from the builder's configuration decides which SQLite implementation opens
        // the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema defines no FTS shadow tables and no views. The
        // table names that follow are the only ones that observers can register for.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","locations","favorite_locations","childcare_filter_saved_data","childcare_filter_eligible_children","childcare_filter_eligible_duration","contact_us_subjects","club_announcements","reserve_again","reservation_filter","reservation_info","user_activities","user_upcoming_events","class_info","favorite_classes");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries;
        // AppDatabase.getInstance allows them, so this check passes there.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All fifteen deletes share one transaction. If any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every table.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `users`");
            _db.execSQL("DELETE FROM `locations`");
            _db.execSQL("DELETE FROM `favorite_locations`");
            _db.execSQL("DELETE FROM `childcare_filter_saved_data`");
            _db.execSQL("DELETE FROM `childcare_filter_eligible_children`");
            _db.execSQL("DELETE FROM `childcare_filter_eligible_duration`");
            _db.execSQL("DELETE FROM `contact_us_subjects`");
            _db.execSQL("DELETE FROM `club_announcements`");
            _db.execSQL("DELETE FROM `reserve_again`");
            _db.execSQL("DELETE FROM `reservation_filter`");
            _db.execSQL("DELETE FROM `reservation_info`");
            _db.execSQL("DELETE FROM `user_activities`");
            _db.execSQL("DELETE FROM `user_upcoming_events`");
            _db.execSQL("DELETE FROM `class_info`");
            _db.execSQL("DELETE FROM `favorite_classes`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps sit in finally, so they follow a failed clear as well as a successful
            // one. The full WAL checkpoint copies the deletions into the main file, and the
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when the caller wrapped
            // clearAllTables in an outer transaction that endTransaction left open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserDao userDao() {
        // Fast path: once set, the field is read without locking. Otherwise the lock on this
        // database is taken and the field is checked again, so two threads racing here still
        // create only one UserDao_Impl.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public LocationDao locationDao() {
        if (_locationDao != null) {
            return _locationDao;
        } else {
            // synchronized(this) locks the database object itself, so any other code that
            // synchronizes on it waits behind DAO creation, and the reverse.
            synchronized(this) {
                if(_locationDao == null) {
                    _locationDao = new LocationDao_Impl(this);
                }
                return _locationDao;
            }
        }
    }

    @Override
    public FavoriteLocationDao favoriteLocationDao() {
        if (_favoriteLocationDao != null) {
            return _favoriteLocationDao;
        } else {
            synchronized(this) {
                if(_favoriteLocationDao == null) {
                    _favoriteLocationDao = new FavoriteLocationDao_Impl(this);
                }
                return _favoriteLocationDao;
            }
        }
    }

    @Override
    public ChildcareFilterSavedDataDao childcareFilterSavedDataDao() {
        if (_childcareFilterSavedDataDao != null) {
            // The same lazy pattern applies. The instance lives as long as this database object,
            // so a caller may keep the returned DAO rather than fetch it again.
            return _childcareFilterSavedDataDao;
        } else {
            synchronized(this) {
                if(_childcareFilterSavedDataDao == null) {
                    _childcareFilterSavedDataDao = new ChildcareFilterSavedDataDao_Impl(this);
                }
                return _childcareFilterSavedDataDao;
            }
        }
    }

    @Override
    public ChildcareFilterEligibleChildrenDao childcareFilterEligibleChildrenDao() {
        if (_childcareFilterEligibleChildrenDao != null) {
            return _childcareFilterEligibleChildrenDao;
        } else {
            synchronized(this) {
                if(_childcareFilterEligibleChildrenDao == null) {
                    _childcareFilterEligibleChildrenDao = new ChildcareFilterEligibleChildrenDao_Impl(this);
                }
                return _childcareFilterEligibleChildrenDao;
            }
        }
    }

    @Override
    public ChildcareFilterEligibleDurationDao childcareFilterEligibleDurationDao() {
        if (_childcareFilterEligibleDurationDao != null) {
            return _childcareFilterEligibleDurationDao;
        } else {
            synchronized(this) {
                if(_childcareFilterEligibleDurationDao == null) {
                    _childcareFilterEligibleDurationDao = new ChildcareFilterEligibleDurationDao_Impl(this);
                }
                return _childcareFilterEligibleDurationDao;
            }
        }
    }

    @Override
    public SubjectContactUsDao subjectContactUsDao() {
        if (_subjectContactUsDao != null) {
            return _subjectContactUsDao;
        } else {
            synchronized(this) {
                if(_subjectContactUsDao == null) {
                    _subjectContactUsDao = new SubjectContactUsDao_Impl(this);
                }
                return _subjectContactUsDao;
            }
        }
    }

    @Override
    public DashboardDao dashboardDao() {
        if (_dashboardDao != null) {
            return _dashboardDao;
        } else {
            synchronized(this) {
                if(_dashboardDao == null) {
                    _dashboardDao = new DashboardDao_Impl(this);
                }
                return _dashboardDao;
            }
        }
    }

    @Override
    public FavoriteClassDao favoriteClassDao() {
        if (_favoriteClassDao != null) {
            return _favoriteClassDao;
        } else {
            synchronized(this) {
                if(_favoriteClassDao == null) {
                    _favoriteClassDao = new FavoriteClassDao_Impl(this);
                }
                return _favoriteClassDao;
            }
        }
    }

    /**
     * Returns one ReservationsDao for the lifetime of this database object; a second AppDatabase
     * object keeps its own, separate DAO.
     */
    @Override
    public ReservationsDao reservationsDao() {
        if (_reservationsDao != null) {
            return _reservationsDao;
        } else {
            synchronized(this) {
                if(_reservationsDao == null) {
                    _reservationsDao = new ReservationsDao_Impl(this);
                }
                return _reservationsDao;
            }
        }
    }

    @Override
    public UserActivityDao userActivityDao() {
        if (_userActivityDao != null) {
            return _userActivityDao;
        } else {
            synchronized(this) {
                if(_userActivityDao == null) {
                    _userActivityDao = new UserActivityDao_Impl(this);
                }
                return _userActivityDao;
            }
        }
    }

    @Override
    public UserUpcomingEventsDao userUpcomingEventsDao() {
        if (_userUpcomingEventsDao != null) {
            return _userUpcomingEventsDao;
        } else {
            synchronized(this) {
                if(_userUpcomingEventsDao == null) {
                    _userUpcomingEventsDao = new UserUpcomingEventsDao_Impl(this);
                }
                return _userUpcomingEventsDao;
            }
        }
    }

    /**
     * This is the last of thirteen accessors. A new DAO method on AppDatabase needs its own
     * volatile field here and an accessor built the same way.
     */
    @Override
    public ClassInfoDao classInfoDao() {
        if (_classInfoDao != null) {
            return _classInfoDao;
        } else {
            synchronized(this) {
                if(_classInfoDao == null) {
                    _classInfoDao = new ClassInfoDao_Impl(this);
                }
                return _classInfoDao;
            }
        }
    }
}
