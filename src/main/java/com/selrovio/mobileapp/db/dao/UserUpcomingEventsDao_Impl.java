package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selrovio.mobileapp.data.response.UserUpcomingEvent;

import java.util.ArrayList;
import java.util.List;

public final class UserUpcomingEventsDao_Impl implements UserUpcomingEventsDao {
    private final RoomDatabase __db;

    public UserUpcomingEventsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<UserUpcomingEvent> getUpcomingEvents(String date, String userId) {
        final String _sql = "SELECT * FROM user_upcoming_events WHERE date = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
}
