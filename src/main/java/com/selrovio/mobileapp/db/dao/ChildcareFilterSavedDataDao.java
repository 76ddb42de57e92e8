/*
 * Declares the storage for the chosen childcare filter values: a save that replaces a clashing
 * row, a full wipe, and a synchronous read.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ChildcareFilterSavedData;

/**
 * The childcare filter choices kept for the next visit.
 */
@Dao
public interface ChildcareFilterSavedDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSelectedData(ChildcareFilterSavedData params);

    @Query("DELETE FROM childcare_filter_saved_data")
    void clearTable();

    /**
     * ORDER BY id means that, when several rows are stored, the single returned row is the one
     * with the lowest id.
     */
    @Query("SELECT * FROM childcare_filter_saved_data ORDER BY id")
    ChildcareFilterSavedData getSelectedDataSync();
}
