/*
 * Stores and observes class_info rows that are looked up by class_id together with date.
 * saveClassInfo binds eighteen columns with INSERT OR REPLACE, storing the instructors and
 * attendees through Converters as text and the communityRoster flag as 1 or 0. getClassInfo binds
 * its two arguments once and passes Room's invalidation tracker a Callable that runs the query
 * again whenever class_info changes. Each run maps the first matching row back through the
 * entity's setters. One RoomSQLiteQuery is shared by every run and is released only when the
 * Callable is finalized.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.db.Converters;

import java.util.concurrent.Callable;

public final class ClassInfoDao_Impl implements ClassInfoDao {
    /**
     * Database handle used for the write transaction, the LiveData invalidation tracker and the
     * queries run inside the Callable.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by each saveClassInfo call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfClassInfo;

    public ClassInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClassInfo = new EntityInsertionAdapter<ClassInfo>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes parameter indexes 1 to 18 in bind below, so any column
                // change must keep the two lists aligned.
                return "INSERT OR REPLACE INTO `class_info`(`class_id`,`class_name`,`time_begin`,`time_until`,`description`,`available_spots`,`waitlist_spots`,`date`,`department`,`location_id`,`resource`,`member_fee`,`non_member_fee`,`totalFee`,`class_logo`,`communityRoster`,`instructors`,`attendees`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClassInfo value) {
                // Nullable getters bind SQL NULL when empty. Integer ids are widened to long
                // through bindLong.
                if (value.getClassId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getClassId());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                if (value.getTimeBegin() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTimeBegin());
                }
                if (value.getTimeUntil() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTimeUntil());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // Spot counts and fees are bound as strings rather than numbers, and getClassInfo
                // reads them back with getString, so no numeric conversion happens on either side.
                if (value.getAvailableSpots() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvailableSpots());
                }
                if (value.getWaitlistSpots() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWaitlistSpots());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDate());
                }
                if (value.getDepartment() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDepartment());
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getLocationId());
                }
                if (value.getResource() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getResource());
                }
                if (value.getMemberFee() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMemberFee());
                }
                if (value.getNonMemberFee() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNonMemberFee());
                }
                if (value.getTotalFee() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTotalFee());
                }
                if (value.getClassLogo() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getClassLogo());
                }
                // The Boolean is encoded as null to NULL, true to 1 and false to 0. getClassInfo
                // decodes any non-zero value as true.
                final Integer _tmp;
                if (value.getCommunityRoster() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getCommunityRoster() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp);
                }
                final String _tmp_1;
                // The instructor list is turned into one text column through Converters. A null
                // result is stored as NULL.
                _tmp_1 = Converters.instructorsToString(value.getInstructors());
                if (_tmp_1 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_1);
                }
                final String _tmp_2;
                // Attendees are stored the same way through their own converter and read back with
                // stringToAttendee.
                _tmp_2 = Converters.attendeeToString(value.getAttendees());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
            }
        };
    }

    @Override
    public void saveClassInfo(final ClassInfo params) {
        // The single insert is wrapped in a transaction so that a failure before
        // setTransactionSuccessful is rolled back by endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfClassInfo.insert(params);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<ClassInfo> getClassInfo(int classId, String classDate) {
        // LIMIT 1 together with moveToFirst returns at most one row. With no ORDER BY, SQLite
        // chooses which row is returned when several share the same class_id and date.
        final String _sql = "SELECT * from class_info WHERE class_id = ? AND date = ? LIMIT 1";
        // The statement is sized for two arguments, bound at 1-based indexes 1 and 2 to match the
        // placeholders in order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, classId);
        _argIndex = 2;
        // A null classDate is bound as NULL. Because `date = NULL` is never true in SQL, that
        // query matches nothing and the LiveData emits null.
        if (classDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classDate);
        }
        // Room runs this Callable when the LiveData becomes active and again after each write that
        // invalidates class_info, including saveClassInfo. Each emission is a freshly mapped
        // ClassInfo or null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"class_info"}, new Callable<ClassInfo>() {
            @Override
            public ClassInfo call() throws Exception {
                // The same pre-bound statement is executed on every run, so the arguments cannot
                // change over the LiveData's lifetime. A different class or date needs a new
                // getClassInfo call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are resolved again on each run. A missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final int _cursorIndexOfTimeBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "time_begin");
                    final int _cursorIndexOfTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "time_until");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfAvailableSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "available_spots");
                    final int _cursorIndexOfWaitlistSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist_spots");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
                    final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
                    final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
                    final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
                    final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFee");
                    final int _cursorIndexOfClassLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_logo");
                    final int _cursorIndexOfCommunityRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "communityRoster");
                    final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
                    final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
                    final ClassInfo _result;
                    // When no row matches, the result stays null and the observer receives null,
                    // not an empty entity.
                    if(_cursor.moveToFirst()) {
                        _result = new ClassInfo();
                        final Integer _tmp;
                        // Integer columns are checked with isNull because getInt would return 0
                        // for NULL and hide the difference between a missing id and a real 0.
                        if (_cursor.isNull(_cursorIndexOfClassId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfClassId);
                        }
                        _result.setClassId(_tmp);
                        // Text columns go directly through getString, which yields null for NULL,
                        // so no separate null check is needed.
                        _result.setClassName(_cursor.getString(_cursorIndexOfClassName));
                        _result.setTimeBegin(_cursor.getString(_cursorIndexOfTimeBegin));
                        _result.setTimeUntil(_cursor.getString(_cursorIndexOfTimeUntil));
                        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        _result.setAvailableSpots(_cursor.getString(_cursorIndexOfAvailableSpots));
                        _result.setWaitlistSpots(_cursor.getString(_cursorIndexOfWaitlistSpots));
                        _result.setDate(_cursor.getString(_cursorIndexOfDate));
                        _result.setDepartment(_cursor.getString(_cursorIndexOfDepartment));
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLocationId)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfLocationId);
                        }
                        _result.setLocationId(_tmp_1);
                        _result.setResource(_cursor.getString(_cursorIndexOfResource));
                        _result.setMemberFee(_cursor.getString(_cursorIndexOfMemberFee));
                        _result.setNonMemberFee(_cursor.getString(_cursorIndexOfNonMemberFee));
                        _result.setTotalFee(_cursor.getString(_cursorIndexOfTotalFee));
                        _result.setClassLogo(_cursor.getString(_cursorIndexOfClassLogo));
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCommunityRoster)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfCommunityRoster);
                        }
                        // For example, a stored 1 becomes true, 0 becomes false and NULL becomes
                        // null, restoring what bind wrote.
                        _result.setCommunityRoster(_tmp_2 == null ? null : _tmp_2 != 0);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfInstructors);
                        // The stored text is handed to the converter as is, including null for a
                        // NULL column.
                        _result.setInstructors(Converters.stringToInstructors(_tmp_3));
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAttendees);
                        _result.setAttendees(Converters.stringToAttendee(_tmp_4));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement stays bound because
                    // later invalidations run it again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query goes back to Room's pool only when the Callable is
                // garbage-collected, which ties its release to the LiveData no longer being
                // reachable.
                _statement.release();
            }
        });
    }
}
