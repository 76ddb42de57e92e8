/*
 * Implements UserActivityDao by storing UserActivity objects as fifteen-column rows of
 * user_activities and reading them back by date and user id. All three methods run on the calling
 * thread. The read and the delete bind the same two filter values in the same order, date first
 * and then userId. The insertion adapter and the DELETE statement are built once in the
 * constructor and reused, and each write runs in its own transaction.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.ArrayList;
import java.util.List;

public final class UserActivityDao_Impl implements UserActivityDao {
    private final RoomDatabase __db;

    /**
     * Compiled INSERT OR REPLACE covering all fifteen columns, reused by every saveUserActivities
     * call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserActivity;

    /**
     * Reusable DELETE with two placeholders, bound afresh on each call before it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserActivities;

    public UserActivityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserActivity = new EntityInsertionAdapter<UserActivity>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column list: eventId is 1, userId 2, date 3
                // and scheduleId 15, and bind must use the same numbers. A row that conflicts on a
                // primary or unique key is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `user_activities`(`eventId`,`userId`,`date`,`eventType`,`startTime`,`itemName`,`lessonTerminology`,`instructor`,`duration`,`department`,`entity`,`canBeCanceled`,`resourcesInfo`,`attendee`,`scheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserActivity value) {
                // eventId and scheduleId are primitive numbers and are bound directly; each of the
                // twelve text fields binds SQL NULL when absent.
                stmt.bindLong(1, value.getEventId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getEventType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEventType());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartTime());
                }
                if (value.getItemName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItemName());
                }
                if (value.getLessonTerminology() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLessonTerminology());
                }
                if (value.getInstructor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getInstructor());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDuration());
                }
                if (value.getDepartment() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDepartment());
                }
                if (value.getEntity() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEntity());
                }
                final int _tmp;
                // Stored as 1 or 0 because SQLite has no boolean type; getUserActivities turns any
                // nonzero value back into true.
                _tmp = value.isCanBeCanceled() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                if (value.getResourcesInfo() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getResourcesInfo());
                }
                if (value.getAttendee() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAttendee());
                }
                // The last placeholder, 15, matches scheduleId at the end of the column list.
                stmt.bindLong(15, value.getScheduleId());
            }
        };
        this.__preparedStmtOfDeleteUserActivities = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_activities WHERE date = ? AND userId = ?";
                return _query;
            }
        };
    }

    @Override
    public List<UserActivity> getUserActivities(String date, String userId) {
        // Both conditions must hold, so a row with the right date but a different user is not
        // returned.
        final String _sql = "SELECT * FROM user_activities WHERE date = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and NULL never compares equal under =, so a null date or
        // userId returns an empty list rather than rows with missing values.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // Placeholder 2 is userId, following the order of the WHERE clause.
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Runs at once on the calling thread; the result reflects the table only at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
            final int _cursorIndexOfLessonTerminology = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTerminology");
            final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
            final int _cursorIndexOfCanBeCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeCanceled");
            final int _cursorIndexOfResourcesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesInfo");
            final int _cursorIndexOfAttendee = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee");
            final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
            // When nothing matches, the result is an empty list, never null.
            final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserActivity _item;
                _item = new UserActivity();
                _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _item.setEventType(_cursor.getString(_cursorIndexOfEventType));
                _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
                _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
                _item.setLessonTerminology(_cursor.getString(_cursorIndexOfLessonTerminology));
                _item.setInstructor(_cursor.getString(_cursorIndexOfInstructor));
                _item.setDuration(_cursor.getString(_cursorIndexOfDuration));
                _item.setDepartment(_cursor.getString(_cursorIndexOfDepartment));
                _item.setEntity(_cursor.getString(_cursorIndexOfEntity));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCanBeCanceled);
                // Nonzero reads as true, reversing the 1 or 0 written on insert.
                _item.setCanBeCanceled(_tmp != 0);
                _item.setResourcesInfo(_cursor.getString(_cursorIndexOfResourcesInfo));
                _item.setAttendee(_cursor.getString(_cursorIndexOfAttendee));
                _item.setScheduleId(_cursor.getInt(_cursorIndexOfScheduleId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the statement are released here, since this query runs only once
            // per call.
            _statement.release();
        }
    }

    @Override
    public void saveUserActivities(final List<UserActivity> activities) {
        // The whole list commits or none of it does: an exception on any element skips
        // setTransactionSuccessful, so endTransaction rolls back the rows already inserted in this
        // call.
        __db.beginTransaction();
        try {
            // Elements are inserted in list order, so when two elements share a conflicting key,
            // only the later one stays stored.
            __insertionAdapterOfUserActivity.insert(activities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUserActivities(final String date, final String userId) {
        // The shared statement is bound before the transaction starts, and the acquired instance
        // must be released in finally so the next delete can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserActivities.acquire();
        int _argIndex = 1;
        // The same NULL rule as in the query applies: a null date or userId deletes nothing,
        // because date = NULL is never true.
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            // Removes every row for this date and user in one statement, however many there are;
            // zero matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUserActivities.release(_stmt);
        }
    }
}
