/*
 * Implements UserUpcomingEventsDao on a RoomDatabase, storing each event as a userId and a date
 * string. The constructor prepares an insert-or-replace adapter and a pooled range delete that
 * later calls reuse, while the lookup acquires a pooled query per call and copies rows into new
 * UserUpcomingEvent objects. Writes run inside transactions on __db.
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

import com.selrovio.mobileapp.data.response.UserUpcomingEvent;

import java.util.ArrayList;
import java.util.List;

public final class UserUpcomingEventsDao_Impl implements UserUpcomingEventsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfUserUpcomingEvent;

    private final SharedSQLiteStatement __preparedStmtOfDeleteUpcomingEvents;

    public UserUpcomingEventsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserUpcomingEvent = new EntityInsertionAdapter<UserUpcomingEvent>(__db) {
            @Override
            public String createQuery() {
                // Two parameters in column order, userId at 1 and date at 2, matching bind below;
                // a row that conflicts on a key or unique constraint is replaced.
                return "INSERT OR REPLACE INTO `user_upcoming_events`(`userId`,`date`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserUpcomingEvent value) {
                // A null userId or date is stored as SQL NULL rather than passed to bindString.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
            }
        };
        this.__preparedStmtOfDeleteUpcomingEvents = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_upcoming_events WHERE userId = ? AND date BETWEEN ? AND ?";
                return _query;
            }
        };
    }

    @Override
    public List<UserUpcomingEvent> getUpcomingEvents(String date, String userId) {
        final String _sql = "SELECT * FROM user_upcoming_events WHERE date = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Parameters follow their order in the SQL, date first and userId second, the reverse of
        // the argument order of the method. A null argument binds NULL, and since = NULL is never
        // true in SQL, that call returns an empty list.
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // No matching rows give an empty list; the cursor and the pooled query are released in
            // finally on every path.
            final List<UserUpcomingEvent> _result = new ArrayList<UserUpcomingEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserUpcomingEvent _item;
                _item = new UserUpcomingEvent();
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveUpcomingEvents(final List<UserUpcomingEvent> events) {
        // All events are inserted in one transaction, so one failing row rolls back the whole
        // batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserUpcomingEvent.insert(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUpcomingEvents(final String userId, final String startDate, final String endDate) {
        // BETWEEN includes both bounds and matches nothing when startDate sorts after endDate, so
        // swapping those two arguments deletes zero rows. The statement is bound before the
        // transaction begins and released after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpcomingEvents.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (startDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, startDate);
        }
        _argIndex = 3;
        if (endDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, endDate);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUpcomingEvents.release(_stmt);
        }
    }
}
