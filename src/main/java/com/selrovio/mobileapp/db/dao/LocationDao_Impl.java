/*
 * Implements LocationDao on a RoomDatabase by mapping each Location field to one column of the
 * locations table. Reads build an SQL statement, run it through DBUtil.query and copy each cursor
 * row into a new Location. The LiveData variants hand that same work to the invalidation tracker,
 * which reruns it whenever the locations table changes. Writes use the database passed to the
 * constructor: saveLocations goes through a reusable insertion adapter and clearTable through a
 * reusable delete statement, each inside its own transaction. The images list crosses into the
 * table as one text column through Converters, and the childcare flag as 1 or 0.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationDao_Impl implements LocationDao {
    /**
     * Database that every query and transaction runs on; the two statement holders below are built
     * against it as well.
     */
    private final RoomDatabase __db;

    /**
     * Holds the compiled INSERT OR REPLACE statement and binds one Location per row; it is built
     * once so that repeated saves reuse it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLocation;

    /**
     * Shared DELETE statement for clearTable; each acquire must be paired with a release so the
     * next call can reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public LocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers that bind uses below:
                // position 1 is id and position 8 is images. OR REPLACE means that a row which
                // conflicts with an existing row on a primary or unique key replaces it instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `locations`(`id`,`title`,`address1`,`address2`,`phone`,`timeZone`,`childcareEnabled`,`images`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Location value) {
                // Indexes start at 1 and must match the column list in createQuery; id is a
                // primitive, so it is bound without a null check.
                stmt.bindLong(1, value.getId());
                // Each nullable text field is stored as SQL NULL when absent instead of being
                // passed to bindString.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getAddress1() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddress1());
                }
                if (value.getAddress2() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress2());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                if (value.getTimeZone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimeZone());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as an integer: true binds 1
                // and false binds 0. Reads turn any nonzero value back into true.
                _tmp = value.isChildcareEnabled() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final String _tmp_1;
                // The image list is turned into a single text value; if Converters returns null,
                // the column is stored as NULL.
                _tmp_1 = Converters.locationImagesToString(value.getImages());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
            }
        };
        // The DELETE has no placeholders, so nothing needs binding before it runs.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM locations";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<Location>> getAll() {
        final String _sql = "SELECT * FROM locations";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the callable runs off the main thread each time the
        // locations table is invalidated. Observers therefore get a fresh list after saveLocations
        // or clearTable commits.
        return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, new Callable<List<Location>>() {
            @Override
            public List<Location> call() throws Exception {
                // Only the cursor is closed after each run; the statement stays open because the
                // next invalidation reuses it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name on every run, and a missing column
                    // throws instead of yielding -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
                    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "childcareEnabled");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, never null.
                    final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Location _item;
                        _item = new Location();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                        _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                        _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfChildcareEnabled);
                        _item.setChildcareEnabled(_tmp != 0);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                        // Reverses locationImagesToString; a NULL column is handed to the
                        // converter as null.
                        _item.setImages(Converters.stringToLocationImages(_tmp_1));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this callable is garbage collected,
            // because the LiveData may rerun the query until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Location> getAllSync() {
        final String _sql = "SELECT * FROM locations";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs at once on the calling thread and returns a snapshot; later changes to the table
        // are not reflected in it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "childcareEnabled");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Location _item;
                _item = new Location();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChildcareEnabled);
                _item.setChildcareEnabled(_tmp != 0);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                _item.setImages(Converters.stringToLocationImages(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData path, the statement is released right away, since this query
            // runs only once.
            _statement.release();
        }
    }

    @Override
    public Location findLocationByIdSync(int id) {
        // LIMIT 1 keeps at most one row.
        final String _sql = "SELECT * FROM locations WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to long for binding; placeholder 1 is the only argument.
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "childcareEnabled");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final Location _result;
            // moveToFirst returns false on an empty cursor, so an unknown id gives null rather
            // than an empty Location. For example, with ids 3 and 7 stored,
            // findLocationByIdSync(5) returns null.
            if(_cursor.moveToFirst()) {
                _result = new Location();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
                _result.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChildcareEnabled);
                _result.setChildcareEnabled(_tmp != 0);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                _result.setImages(Converters.stringToLocationImages(_tmp_1));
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
    public LiveData<Location> findLocationById(int id) {
        final String _sql = "SELECT * FROM locations WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, before the LiveData is built, so every rerun queries the same id.
        _statement.bindLong(_argIndex, id);
        return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, new Callable<Location>() {
            @Override
            public Location call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
                    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "childcareEnabled");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final Location _result;
                    // Observers receive null while no row has this id, and the filled Location
                    // once such a row is saved.
                    if(_cursor.moveToFirst()) {
                        _result = new Location();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                        _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
                        _result.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfChildcareEnabled);
                        _result.setChildcareEnabled(_tmp != 0);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                        _result.setImages(Converters.stringToLocationImages(_tmp_1));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void saveLocations(final List<Location> locations) {
        // One transaction wraps the whole list. If the third of five rows fails, endTransaction
        // runs without setTransactionSuccessful and all five inserts roll back.
        __db.beginTransaction();
        try {
            // Inserts the elements in list order with the same compiled statement; a later element
            // that conflicts on a key with an earlier one replaces it.
            __insertionAdapterOfLocation.insert(locations);
            // Must come after the insert and before endTransaction, or endTransaction rolls the
            // work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row; observers of getAll and findLocationById are refreshed after this
            // commits, since both watch the locations table.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTable.release(_stmt);
        }
    }
}
