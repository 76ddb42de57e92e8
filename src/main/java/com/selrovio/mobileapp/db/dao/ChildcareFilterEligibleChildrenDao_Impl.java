/*
 * Implements the children DAO against the Room database passed in. The constructor builds one
 * insert adapter and one shared delete statement, and the methods reuse them on every call. A read
 * turns each row of id, fullName and eligible into a new entity and converts the integer eligible
 * column back into a boolean. Each save and each wipe runs in its own transaction, which is
 * committed only if setTransactionSuccessful is reached.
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

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;

import java.util.ArrayList;
import java.util.List;

public final class ChildcareFilterEligibleChildrenDao_Impl implements ChildcareFilterEligibleChildrenDao {
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE text and the binding for one entity. Calling insert with a list
     * binds and runs the statement once per element.
     */
    private final EntityInsertionAdapter __insertionAdapterOfChildcareFilterEligibleChildren;

    /**
     * Shared so the DELETE is compiled once and reused. Every acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public ChildcareFilterEligibleChildrenDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChildcareFilterEligibleChildren = new EntityInsertionAdapter<ChildcareFilterEligibleChildren>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `childcare_filter_eligible_children`(`id`,`fullName`,`eligible`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChildcareFilterEligibleChildren value) {
                // Bind positions 1 to 3 follow the column list in the INSERT text. Changing one
                // without the other stores values in the wrong columns.
                stmt.bindLong(1, value.getId());
                // A null name is bound as SQL NULL, because bindString rejects null.
                if (value.getFullName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFullName());
                }
                final int _tmp;
                // SQLite has no boolean type, so eligible is stored as 1 or 0.
                _tmp = value.isEligible() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM childcare_filter_eligible_children";
                return _query;
            }
        };
    }

    @Override
    public List<ChildcareFilterEligibleChildren> getAllSync() {
        final String _sql = "SELECT * FROM childcare_filter_eligible_children";
        // The query is acquired with zero arguments because it has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name once, before the loop, so a missing column
            // throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "eligible");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<ChildcareFilterEligibleChildren> _result = new ArrayList<ChildcareFilterEligibleChildren>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChildcareFilterEligibleChildren _item;
                _item = new ChildcareFilterEligibleChildren();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEligible);
                // Any non-zero value reads as eligible: 1 gives true and 0 gives false.
                _item.setEligible(_tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are freed in finally, so they are released even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveEligibleChildren(final List<ChildcareFilterEligibleChildren> children) {
        __db.beginTransaction();
        try {
            // If any element fails, endTransaction runs without the success mark and rolls back
            // the rows already inserted in this call.
            __insertionAdapterOfChildcareFilterEligibleChildren.insert(children);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // The statement is acquired before the transaction and released in finally after it ends.
        // This returns the shared statement even when the delete throws.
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
