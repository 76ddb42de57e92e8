/*
 * Declares the storage for the childcare stay-length record: a one-row read, a save that replaces
 * a clashing row, and a full wipe.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;

/**
 * The childcare stay lengths offered in the childcare filter.
 */
@Dao
public interface ChildcareFilterEligibleDurationDao {

    /**
     * LIMIT 1 means at most one row is read, and the method returns null when the table is empty.
     */
    @Query("SELECT * FROM childcare_filter_eligible_duration LIMIT 1")
    ChildcareFilterEligibleDuration getAllSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDurations(ChildcareFilterEligibleDuration duration);

    @Query("DELETE FROM childcare_filter_eligible_duration")
    void clearTable();
}
