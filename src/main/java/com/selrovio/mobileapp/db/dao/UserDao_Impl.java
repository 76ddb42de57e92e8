/*
 * Implements UserDao against one RoomDatabase by binding SQL parameters and copying cursor columns
 * into ProfileInfo objects. The constructor builds two reusable statements, an insert-or-replace
 * adapter and a delete-all statement, which saveUsers and deleteAll share across calls. Each of
 * the three readers resolves every column index by name, walks the cursor and turns the four flag
 * columns from integers back into booleans. The order of the 21 columns in the insert SQL must
 * stay in step with the bind indexes. Writes run inside a transaction on __db, and the synchronous
 * methods give back their cursors and statements in finally blocks.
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

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
    /**
     * Database that every query runs against and whose transactions the write methods open and
     * close; it also supplies the invalidation tracker behind getAllUsers.
     */
    private final RoomDatabase __db;

    /**
     * Created once per instance; holds the INSERT OR REPLACE SQL and the bind logic that saveUsers
     * applies to each element of the list.
     */
    private final EntityInsertionAdapter __insertionAdapterOfProfileInfo;

    /**
     * Pooled DELETE FROM users statement; deleteAll acquires it and must release it so that a
     * later call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and creates the two statement holders; no SQL is executed here, so
     * the tables are not touched until a method is called.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProfileInfo = new EntityInsertionAdapter<ProfileInfo>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes parameter positions 1 to 21 used in bind, so adding or
                // reordering a column means changing both. OR REPLACE removes any existing row
                // that conflicts on a key or unique constraint before inserting, so saving a user
                // already stored overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `users`(`userId`,`entityId`,`login`,`firstName`,`middleName`,`lastName`,`email`,`cellPhone`,`address1`,`address2`,`city`,`state`,`zip`,`gender`,`emergencyContact`,`emergencyRelation`,`specialNeeds`,`isPrimary`,`isSecondary`,`isAuthorizedGuardian`,`communitySettingToggleOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
                // SQLite parameters are 1-based; the int userId widens to a long for binding and
                // cannot be null, so it needs no null check.
                stmt.bindLong(1, value.getUserId());
                // Each nullable text field goes to either bindNull or bindString, because
                // bindString does not take a null; a null getter therefore stores SQL NULL, which
                // the readers get back as a null String.
                if (value.getEntityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityId());
                }
                if (value.getLogin() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogin());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstName());
                }
                if (value.getMiddleName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMiddleName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLastName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEmail());
                }
                if (value.getCellPhone() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCellPhone());
                }
                if (value.getAddress1() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAddress1());
                }
                if (value.getAddress2() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddress2());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getState());
                }
                if (value.getZip() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getZip());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getGender());
                }
                if (value.getEmergencyContact() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEmergencyContact());
                }
                if (value.getEmergencyRelation() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEmergencyRelation());
                }
                if (value.getSpecialNeeds() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSpecialNeeds());
                }
                // The four flags are stored as integers, true binding 1 and false binding 0,
                // matching the != 0 test the readers use to turn them back into booleans.
                final int _tmp;
                _tmp = value.isPrimary() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSecondary() ? 1 : 0;
                stmt.bindLong(19, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isAuthorizedGuardian() ? 1 : 0;
                stmt.bindLong(20, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isCommunitySettingToggleOn() ? 1 : 0;
                stmt.bindLong(21, _tmp_3);
            }
        };
        // The SQL is supplied through createQuery when the statement is first needed; the shared
        // statement then compiles it once and hands the compiled form to later deleteAll calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM users";
                return _query;
            }
        };
    }

    /**
     * Runs the lookup on the calling thread and returns the first matching row as a new
     * ProfileInfo, or null when no row has that userId. Because userId is bound as a parameter
     * rather than pasted into the SQL text, the same query text serves every id.
     */
    @Override
    public ProfileInfo findUserByIdSync(int userId) {
        final String _sql = "SELECT * FROM users WHERE userId = ? LIMIT 1";
        // Takes a pooled query object sized for one argument; it must be released afterward, which
        // the finally block does even if reading throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are found by column name rather than assumed from position, so SELECT *
            // keeps working if the column order changes; a missing column throws here before any
            // object is built.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyContact");
            final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyRelation");
            final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNeeds");
            final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
            final int _cursorIndexOfIsSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondary");
            final int _cursorIndexOfIsAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
            final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySettingToggleOn");
            final ProfileInfo _result;
            // LIMIT 1 leaves at most one row; moveToFirst returns false only for an empty result,
            // which is the one case that yields null.
            if(_cursor.moveToFirst()) {
                _result = new ProfileInfo();
                _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
                _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
                _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _result.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
                _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
                _result.setCellPhone(_cursor.getString(_cursorIndexOfCellPhone));
                _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                _result.setCity(_cursor.getString(_cursorIndexOfCity));
                _result.setState(_cursor.getString(_cursorIndexOfState));
                _result.setZip(_cursor.getString(_cursorIndexOfZip));
                _result.setGender(_cursor.getString(_cursorIndexOfGender));
                _result.setEmergencyContact(_cursor.getString(_cursorIndexOfEmergencyContact));
                _result.setEmergencyRelation(_cursor.getString(_cursorIndexOfEmergencyRelation));
                _result.setSpecialNeeds(_cursor.getString(_cursorIndexOfSpecialNeeds));
                // Any nonzero stored value reads as true, so 1, 2 or -1 all give true and only 0
                // gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
                _result.setPrimary(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSecondary);
                _result.setSecondary(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorizedGuardian);
                _result.setAuthorizedGuardian(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
                _result.setCommunitySettingToggleOn(_tmp_3 != 0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the normal and the exceptional path, so neither the cursor nor the
            // pooled statement is kept if a getter throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData that re-runs the SELECT whenever the invalidation tracker sees a change to
     * the users table, for example after saveUsers or deleteAll, and delivers the new list to
     * observers. This call itself runs no query; the Callable below does the reading each time a
     * refresh happens.
     */
    @Override
    public LiveData<List<ProfileInfo>> getAllUsers() {
        final String _sql = "SELECT * FROM users";
        // Acquired once and captured by the Callable, so every refresh reuses the same statement;
        // it is not released in this method because later refreshes still need it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the tracker which tables to watch; only changes to users
        // trigger a refresh of this list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, new Callable<List<ProfileInfo>>() {
            @Override
            public List<ProfileInfo> call() throws Exception {
                // Each refresh opens a new cursor and closes it in the finally below, while the
                // statement outlives all refreshes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
                    final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
                    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyContact");
                    final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyRelation");
                    final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNeeds");
                    final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
                    final int _cursorIndexOfIsSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondary");
                    final int _cursorIndexOfIsAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
                    final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySettingToggleOn");
                    // Capacity is preset from the row count; an empty table produces an empty
                    // list, not null.
                    final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProfileInfo _item;
                        _item = new ProfileInfo();
                        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                        _item.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
                        _item.setLogin(_cursor.getString(_cursorIndexOfLogin));
                        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                        _item.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
                        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
                        _item.setCellPhone(_cursor.getString(_cursorIndexOfCellPhone));
                        _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                        _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                        _item.setCity(_cursor.getString(_cursorIndexOfCity));
                        _item.setState(_cursor.getString(_cursorIndexOfState));
                        _item.setZip(_cursor.getString(_cursorIndexOfZip));
                        _item.setGender(_cursor.getString(_cursorIndexOfGender));
                        _item.setEmergencyContact(_cursor.getString(_cursorIndexOfEmergencyContact));
                        _item.setEmergencyRelation(_cursor.getString(_cursorIndexOfEmergencyRelation));
                        _item.setSpecialNeeds(_cursor.getString(_cursorIndexOfSpecialNeeds));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
                        _item.setPrimary(_tmp != 0);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSecondary);
                        _item.setSecondary(_tmp_1 != 0);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorizedGuardian);
                        _item.setAuthorizedGuardian(_tmp_2 != 0);
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
                        _item.setCommunitySettingToggleOn(_tmp_3 != 0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs only when the Callable is garbage-collected, after which no refresh can use the
            // captured statement, so the statement goes back to the pool here.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous counterpart of getAllUsers: reads the same rows once on the calling thread and
     * returns a snapshot list that does not follow later table changes. With three rows stored it
     * returns three new ProfileInfo objects in whatever order SQLite yields them, since SELECT *
     * has no ORDER BY.
     */
    @Override
    public List<ProfileInfo> getUsers() {
        final String _sql = "SELECT * FROM users";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyContact");
            final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyRelation");
            final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNeeds");
            final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
            final int _cursorIndexOfIsSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondary");
            final int _cursorIndexOfIsAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
            final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySettingToggleOn");
            final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
            // Each pass builds a fresh ProfileInfo, so the returned objects share no state with
            // one another or with the cursor.
            while(_cursor.moveToNext()) {
                final ProfileInfo _item;
                _item = new ProfileInfo();
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _item.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
                _item.setLogin(_cursor.getString(_cursorIndexOfLogin));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
                _item.setCellPhone(_cursor.getString(_cursorIndexOfCellPhone));
                _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
                _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
                _item.setCity(_cursor.getString(_cursorIndexOfCity));
                _item.setState(_cursor.getString(_cursorIndexOfState));
                _item.setZip(_cursor.getString(_cursorIndexOfZip));
                _item.setGender(_cursor.getString(_cursorIndexOfGender));
                _item.setEmergencyContact(_cursor.getString(_cursorIndexOfEmergencyContact));
                _item.setEmergencyRelation(_cursor.getString(_cursorIndexOfEmergencyRelation));
                _item.setSpecialNeeds(_cursor.getString(_cursorIndexOfSpecialNeeds));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
                _item.setPrimary(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSecondary);
                _item.setSecondary(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorizedGuardian);
                _item.setAuthorizedGuardian(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
                _item.setCommunitySettingToggleOn(_tmp_3 != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are returned on every exit, including when a
            // getColumnIndexOrThrow lookup fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts the whole list inside one transaction: if any row fails, the transaction rolls back
     * and none of the rows stay. If the list holds two profiles that conflict on the same key, the
     * later one replaces the earlier, leaving one row; an empty list commits an empty transaction
     * and changes nothing.
     */
    @Override
    public void saveUsers(final List<ProfileInfo> users) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfProfileInfo.insert(users);
            // Reached only if every insert succeeded; without this call endTransaction discards
            // the inserts.
            __db.setTransactionSuccessful();
        } finally {
            // Commits when marked successful and rolls back otherwise; being in finally, it ends
            // the transaction begun above even when insert throws.
            __db.endTransaction();
        }
    }

    /**
     * Removes every row from users in a transaction using the shared compiled statement; on an
     * empty table it deletes zero rows and still commits.
     */
    @Override
    public void deleteAll() {
        // Acquired before the transaction begins and released only after it ends, in the finally
        // block, so a failed delete still returns the statement for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is dropped, so callers
            // learn nothing of how many rows went.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
