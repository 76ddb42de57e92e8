/*
 * Keeps each member's favourite locations as rows of location id and user id, with saves, deletes,
 * observable reads and one-time reads. The constructor builds an insert adapter, a delete adapter
 * that matches both ids, and a shared statement that deletes every row for one user. Each write
 * runs in its own transaction. The LiveData reads re-run their bound query whenever
 * favorite_locations changes, while getFavoriteLocation and getFavoriteLocationsIdsSync run once
 * and release their query at the end. The reads return either just location ids or full
 * FavoriteLocation objects.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteLocationDao_Impl implements FavoriteLocationDao {
    private final RoomDatabase __db;

    /**
     * Shared by the single and the list save methods. INSERT OR REPLACE overwrites any row whose
     * key clashes instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFavoriteLocation;

    /**
     * Deletes by both ids, so removing one user's favourite never touches another user's row for
     * the same location.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteLocation;

    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public FavoriteLocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteLocation = new EntityInsertionAdapter<FavoriteLocation>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorite_locations`(`location_id`,`user_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteLocation value) {
                // location_id goes at position 1 and user_id at position 2, matching the column
                // list above.
                stmt.bindLong(1, value.getLocationId());
                stmt.bindLong(2, value.getUserId());
            }
        };
        this.__deletionAdapterOfFavoriteLocation = new EntityDeletionOrUpdateAdapter<FavoriteLocation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorite_locations` WHERE `location_id` = ? AND `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteLocation value) {
                // The binding order matches the WHERE clause, location first and then user. For
                // example, location 12 for user 5 deletes only the row with location_id 12 and
                // user_id 5.
                stmt.bindLong(1, value.getLocationId());
                stmt.bindLong(2, value.getUserId());
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only the rows of the user bound at call time. Other users' favourites
                // stay.
                final String _query = "DELETE FROM favorite_locations WHERE user_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void saveFavoriteLocation(final FavoriteLocation favoriteLocation) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavoriteLocation.insert(favoriteLocation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveFavoriteLocations(final List<FavoriteLocation> favoriteLocations) {
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction. Either every favourite is saved or,
            // on failure, none from this call is.
            __insertionAdapterOfFavoriteLocation.insert(favoriteLocations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFavoriteLocation(final FavoriteLocation favoriteLocation) {
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this entity. If no row matches both ids, nothing is
            // removed.
            __deletionAdapterOfFavoriteLocation.handle(favoriteLocation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Integer>> getFavoriteLocationsIds(int userId) {
        final String _sql = "SELECT location_id FROM favorite_locations WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Observes only favorite_locations. Each re-run uses the userId bound here, so the
        // LiveData stays tied to that user.
        return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_locations"}, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Integer _item;
                        // A NULL location_id becomes a null element instead of 0.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when this Callable is finalised, because every re-run of call
                // reuses the bound query.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FavoriteLocation>> getFavoriteLocations(int userId) {
        final String _sql = "SELECT * FROM favorite_locations WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Same query and table as getFavoriteLocation, but re-run on each change to
        // favorite_locations.
        return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_locations"}, new Callable<List<FavoriteLocation>>() {
            @Override
            public List<FavoriteLocation> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indexes are looked up once by name, so a missing column throws before any
                    // row is read.
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final List<FavoriteLocation> _result = new ArrayList<FavoriteLocation>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavoriteLocation _item;
                        _item = new FavoriteLocation();
                        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
                        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                        _result.add(_item);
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
    public List<FavoriteLocation> getFavoriteLocation(int userId) {
        final String _sql = "SELECT * FROM favorite_locations WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Runs once on the calling thread and returns a plain list. A user with no favourites gets
        // an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<FavoriteLocation> _result = new ArrayList<FavoriteLocation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FavoriteLocation _item;
                _item = new FavoriteLocation();
                _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and the query are both freed here, unlike in the LiveData reads, which
            // keep their query for re-runs.
            _statement.release();
        }
    }

    @Override
    public List<Integer> getFavoriteLocationsIdsSync(int userId) {
        final String _sql = "SELECT location_id FROM favorite_locations WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The list is sized from the row count. For user 5 with favourites at locations 3 and
            // 9, it holds the two ids 3 and 9 in the order SQLite returns them.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clearTable(final int userId) {
        // The statement is acquired, bound, run, then released in finally. Binding user 5 deletes
        // every row whose user_id is 5.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
