/*
 * Saves and reads back childcare filter selections in the childcare_filter_saved_data table
 * through Room. The insertion adapter maps each entity field to one of ten positional parameters,
 * turning the three integer lists into strings through Converters and the Boolean flag into 1 or
 * 0. getSelectedDataSync reverses those mappings for a single row. clearTable deletes every row
 * through a shared statement that is acquired, run inside a transaction, and then released.
 * Because saves use INSERT OR REPLACE and reads take only the lowest id, rows with other ids can
 * remain in the table but are never returned.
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

import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.db.Converters;

public final class ChildcareFilterSavedDataDao_Impl implements ChildcareFilterSavedDataDao {
    /**
     * Database handle that supplies the transactions and connection used by every method below.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every save, so the INSERT text is compiled only
     * when the adapter first needs it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfChildcareFilterSavedData;

    /**
     * Holds the DELETE statement so repeated clears reuse one compiled statement instead of
     * preparing it each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public ChildcareFilterSavedDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChildcareFilterSavedData = new EntityInsertionAdapter<ChildcareFilterSavedData>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes parameter indexes 1 to 10 used in bind, so adding or
                // moving a column means changing both places together.
                return "INSERT OR REPLACE INTO `childcare_filter_saved_data`(`id`,`lastLoggedInUserId`,`selectedLocationId`,`selectedChildrenId`,`inEligibleChildrenId`,`allEligibleChildrenId`,`selectedTimeDuration`,`selectedDropOffStartTime`,`selectedDropOffEndTime`,`saveAsDefaultFilters`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChildcareFilterSavedData value) {
                // Each boxed field is checked for null first, so a missing value is stored as SQL
                // NULL rather than failing on unboxing; non-null Integers are widened to long by
                // bindLong.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.lastLoggedInUserId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.lastLoggedInUserId);
                }
                if (value.selectedLocationId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.selectedLocationId);
                }
                final String _tmp;
                // Each list is stored as one text column; if the converter returns null, the
                // column gets NULL instead of a string.
                _tmp = Converters.integersToString(value.selectedChildrenId);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = Converters.integersToString(value.inEligibleChildrenId);
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = Converters.integersToString(value.allEligibleChildrenId);
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                if (value.selectedTimeDuration == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.selectedTimeDuration);
                }
                if (value.selectedDropOffStartTime == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.selectedDropOffStartTime);
                }
                if (value.selectedDropOffEndTime == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.selectedDropOffEndTime);
                }
                final Integer _tmp_3;
                // The Boolean is encoded in three states: null becomes NULL, true becomes 1 and
                // false becomes 0. getSelectedDataSync turns any non-zero value back into true.
                if (value.saveAsDefaultFilters == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.saveAsDefaultFilters ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM childcare_filter_saved_data";
                return _query;
            }
        };
    }

    @Override
    public void saveSelectedData(final ChildcareFilterSavedData params) {
        // The insert runs in its own transaction. If insert throws before
        // setTransactionSuccessful, endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChildcareFilterSavedData.insert(params);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // The statement is acquired before the transaction and released in the finally block, so
        // it goes back to the shared holder even when the delete throws.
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

    @Override
    public ChildcareFilterSavedData getSelectedDataSync() {
        // ORDER BY id combined with moveToFirst means only the lowest id is returned. In SQLite a
        // NULL id would sort ahead of any number.
        final String _sql = "SELECT * FROM childcare_filter_saved_data ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs at once on the calling thread, so callers get either a populated entity
        // or null with no later updates.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Every index is looked up before any row is read, so a missing column throws
            // IllegalArgumentException even when the table is empty.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastLoggedInUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoggedInUserId");
            final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
            final int _cursorIndexOfSelectedChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedChildrenId");
            final int _cursorIndexOfInEligibleChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "inEligibleChildrenId");
            final int _cursorIndexOfAllEligibleChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "allEligibleChildrenId");
            final int _cursorIndexOfSelectedTimeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTimeDuration");
            final int _cursorIndexOfSelectedDropOffStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDropOffStartTime");
            final int _cursorIndexOfSelectedDropOffEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDropOffEndTime");
            final int _cursorIndexOfSaveAsDefaultFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "saveAsDefaultFilters");
            final ChildcareFilterSavedData _result;
            // An empty table produces a null result rather than an entity with default fields.
            if(_cursor.moveToFirst()) {
                _result = new ChildcareFilterSavedData();
                // isNull is checked before getInt because getInt returns 0 for a NULL column,
                // which would make a stored 0 and a missing value look the same.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getInt(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfLastLoggedInUserId)) {
                    _result.lastLoggedInUserId = null;
                } else {
                    _result.lastLoggedInUserId = _cursor.getInt(_cursorIndexOfLastLoggedInUserId);
                }
                if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                    _result.selectedLocationId = null;
                } else {
                    _result.selectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
                }
                final String _tmp;
                // getString returns null for a NULL column, and that null is passed straight to
                // the converter, which decides what an absent list becomes.
                _tmp = _cursor.getString(_cursorIndexOfSelectedChildrenId);
                _result.selectedChildrenId = Converters.stringToIntegers(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfInEligibleChildrenId);
                _result.inEligibleChildrenId = Converters.stringToIntegers(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAllEligibleChildrenId);
                _result.allEligibleChildrenId = Converters.stringToIntegers(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfSelectedTimeDuration)) {
                    _result.selectedTimeDuration = null;
                } else {
                    _result.selectedTimeDuration = _cursor.getInt(_cursorIndexOfSelectedTimeDuration);
                }
                // The drop-off times are text columns, so getString maps NULL to null directly and
                // no isNull check is needed.
                _result.selectedDropOffStartTime = _cursor.getString(_cursorIndexOfSelectedDropOffStartTime);
                _result.selectedDropOffEndTime = _cursor.getString(_cursorIndexOfSelectedDropOffEndTime);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSaveAsDefaultFilters)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSaveAsDefaultFilters);
                }
                // For example, a stored 1 gives true, 0 gives false, and NULL gives null, which
                // mirrors the encoding used in bind.
                _result.saveAsDefaultFilters = _tmp_3 == null ? null : _tmp_3 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released back to Room's pool on every exit path,
            // including an exception thrown while mapping columns.
            _cursor.close();
            _statement.release();
        }
    }
}
