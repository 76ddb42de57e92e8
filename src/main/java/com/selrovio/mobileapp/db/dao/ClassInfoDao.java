/*
 * Declares the storage for class details: a save that replaces a clashing row and an observable
 * read by class id and date.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ClassInfo;

/**
 * Class occurrences by class id and date.
 */
@Dao
public interface ClassInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClassInfo(ClassInfo params);

    /**
     * The LiveData re-runs the query when class_info changes, so observers see later saves. At
     * most one row is read.
     */
    @Query("SELECT * from class_info WHERE class_id = :classId AND date = :classDate LIMIT 1")
    LiveData<ClassInfo> getClassInfo(int classId, String classDate);
}
