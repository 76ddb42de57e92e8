/*
 * Implements SubjectContactUsDao for a two-column table of id and subject, following the same
 * pattern as the locations implementation. getAll returns LiveData that reruns its query whenever
 * contact_us_subjects changes. saveSubjects and clearTable each run inside their own transaction,
 * using a statement compiled once in the constructor and then reused.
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

import com.selrovio.mobileapp.data.SubjectContactUs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubjectContactUsDao_Impl implements SubjectContactUsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfSubjectContactUs;

    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public SubjectContactUsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubjectContactUs = new EntityInsertionAdapter<SubjectContactUs>(__db) {
            @Override
            public String createQuery() {
                // Binds id at position 1 and subject at position 2, storing a null subject as SQL
                // NULL. A row that conflicts on a key with a stored row replaces it.
                return "INSERT OR REPLACE INTO `contact_us_subjects`(`id`,`subject`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubjectContactUs value) {
                stmt.bindLong(1, value.getId());
                if (value.getSubject() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubject());
                }
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contact_us_subjects";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<SubjectContactUs>> getAll() {
        final String _sql = "SELECT * FROM contact_us_subjects";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the callable reruns each time the table is invalidated;
        // an empty table yields an empty list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"contact_us_subjects"}, new Callable<List<SubjectContactUs>>() {
            @Override
            public List<SubjectContactUs> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    // The list is sized to the cursor's row count so that adding items never grows
                    // the array.
                    final List<SubjectContactUs> _result = new ArrayList<SubjectContactUs>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SubjectContactUs _item;
                        _item = new SubjectContactUs();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setSubject(_cursor.getString(_cursorIndexOfSubject));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; later runs reuse the statement, which is
                    // released in finalize.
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
    public void saveSubjects(final List<SubjectContactUs> subjects) {
        // A failure partway through the list rolls back every subject inserted in this call,
        // because setTransactionSuccessful is skipped.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubjectContactUs.insert(subjects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // The shared DELETE is acquired outside the transaction and returned in finally, after
        // endTransaction, so the next clearTable can reuse it even if this one throws.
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
