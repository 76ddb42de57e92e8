/*
 * Implements ReservationsDao by running each single-row SELECT on the calling thread and copying
 * the first cursor row into a new object. Neither method takes arguments; both release their
 * cursor and statement in finally and return null when the table has no rows. The filter's
 * services and locations columns are text that Converters decodes, while the reservation info
 * columns map directly onto strings and ints.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.db.Converters;

public final class ReservationsDao_Impl implements ReservationsDao {
    /**
     * Database that both queries run on; this class holds no insert or delete statements.
     */
    private final RoomDatabase __db;

    public ReservationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public ReservationFilter getReservationFilterSync() {
        // There is no ORDER BY, so if the table held several rows, which one LIMIT 1 returns would
        // not be fixed.
        final String _sql = "SELECT * FROM reservation_filter LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
            final ReservationFilter _result;
            // On an empty table the cursor has no first row and the method returns null, so
            // callers must handle a missing filter.
            if(_cursor.moveToFirst()) {
                _result = new ReservationFilter();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfServices);
                // Services and locations are stored as text and rebuilt into their object forms by
                // Converters; a NULL column is handed to the converter as null.
                _result.setServices(Converters.stringToReservationServices(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
                _result.setLocations(Converters.stringToLocations(_tmp_1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ReservationData getReservationInfoSync() {
        final String _sql = "SELECT * FROM reservation_info LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
            final int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
            final ReservationData _result;
            // The same rule as for the filter applies: no row gives null.
            if(_cursor.moveToFirst()) {
                _result = new ReservationData();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setDate(_cursor.getString(_cursorIndexOfDate));
                _result.setTime(_cursor.getString(_cursorIndexOfTime));
                _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
                _result.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
                _result.setCourtType(_cursor.getString(_cursorIndexOfCourtType));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
