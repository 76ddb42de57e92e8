package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.ArrayList;
import java.util.List;

public final class UserActivityDao_Impl implements UserActivityDao {
    private final RoomDatabase __db;

    public UserActivityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<UserActivity> getUserActivities(String date, String userId) {
        final String _sql = "SELECT * FROM user_activities WHERE date = ? AND userId = ?";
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
                _item.setCanBeCanceled(_tmp != 0);
                _item.setResourcesInfo(_cursor.getString(_cursorIndexOfResourcesInfo));
                _item.setAttendee(_cursor.getString(_cursorIndexOfAttendee));
                _item.setScheduleId(_cursor.getInt(_cursorIndexOfScheduleId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
