/*
 * Declares the Room queries over the users table: a lookup of one row by userId, the whole table
 * either as observable LiveData or as a plain list, a bulk insert that replaces conflicting rows,
 * and a delete of every row.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.List;

/**
 * The members of the signed-in account.
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM users WHERE userId = :userId LIMIT 1")
    ProfileInfo findUserByIdSync(int userId);

    @Query("SELECT * FROM users")
    LiveData<List<ProfileInfo>> getAllUsers();

    @Query("SELECT * FROM users")
    List<ProfileInfo> getUsers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUsers(List<ProfileInfo> users);

    @Query("DELETE FROM users")
    void deleteAll();
}
