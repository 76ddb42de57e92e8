/*
 * Stores and reads a duration record: a default length plus a list of lengths kept as JSON text
 * through Converters. Saving binds the default as an integer and the list through
 * integersToString. Reading takes only the first row and rebuilds the list with stringToIntegers.
 * Each save and each wipe runs in its own transaction, and the delete statement is shared across
 * calls.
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

import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.db.Converters;

public final class ChildcareFilterEligibleDurationDao_Impl implements ChildcareFilterEligibleDurationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfChildcareFilterEligibleDuration;

    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public ChildcareFilterEligibleDurationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChildcareFilterEligibleDuration = new EntityInsertionAdapter<ChildcareFilterEligibleDuration>(__db) {
            @Override
            public String createQuery() {
                // The column order here matches the bind positions below: position 1 is the
                // default and position 2 the JSON list.
                return "INSERT OR REPLACE INTO `childcare_filter_eligible_duration`(`defaultDuration`,`durations`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChildcareFilterEligibleDuration value) {
                stmt.bindLong(1, value.getDefaultDuration());
                final String _tmp;
                // A null list gives null text and is stored as SQL NULL. A list of 30 and 60 is
                // stored as the text [30,60].
                _tmp = Converters.integersToString(value.getDurations());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM childcare_filter_eligible_duration";
                return _query;
            }
        };
    }

    @Override
    public ChildcareFilterEligibleDuration getAllSync() {
        final String _sql = "SELECT * FROM childcare_filter_eligible_duration LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
            final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "durations");
            final ChildcareFilterEligibleDuration _result;
            // An empty table leaves the cursor with no first row, so the method returns null and
            // callers must check for it.
            if(_cursor.moveToFirst()) {
                _result = new ChildcareFilterEligibleDuration();
                _result.setDefaultDuration(_cursor.getInt(_cursorIndexOfDefaultDuration));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDurations);
                // A NULL column gives back a null list, not an empty one.
                _result.setDurations(Converters.stringToIntegers(_tmp));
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
    public void saveDurations(final ChildcareFilterEligibleDuration duration) {
        __db.beginTransaction();
        try {
            // INSERT OR REPLACE overwrites only a row whose key clashes. Without a clash another
            // row is added, and getAllSync still returns just one of them.
            __insertionAdapterOfChildcareFilterEligibleDuration.insert(duration);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // The statement is acquired before the transaction and released after it, so it goes back
        // for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTable.release(_stmt);
        }
    }
}
