/*
 * Implements the favourite-class read as LiveData from Room's invalidation tracker. The query is
 * built and bound once. The Callable then runs it again each time favorite_classes is reported
 * changed and turns the single class_id column into a list of Integers.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteClassDao_Impl implements FavoriteClassDao {
    private final RoomDatabase __db;

    public FavoriteClassDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<Integer>> getFavoriteClassesIds(int userId) {
        final String _sql = "SELECT class_id FROM favorite_classes WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // The table-name array tells the tracker which table's writes re-run the Callable. Writes
        // to other tables do not.
        return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_classes"}, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Integer _item;
                        // Column 0 is class_id, the only selected column. A NULL is kept as a null
                        // element, because getInt would read it as 0.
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
                // Releases the bound query only when this Callable is finalised, because every
                // re-run of call needs that query.
                _statement.release();
            }
        });
    }
}
