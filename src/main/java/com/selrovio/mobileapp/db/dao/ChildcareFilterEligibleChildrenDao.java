/*
 * Declares the storage for the children offered in the childcare filter: a synchronous read of
 * every row, a batch save that replaces clashing rows, and a full wipe.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;

import java.util.List;

/**
 * The dependants offered in the childcare filter.
 */
@Dao
public interface ChildcareFilterEligibleChildrenDao {

    @Query("SELECT * FROM childcare_filter_eligible_children")
    List<ChildcareFilterEligibleChildren> getAllSync();

    /**
     * A row whose key clashes with a saved child is overwritten. Rows that are not in the list
     * stay until clearTable runs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEligibleChildren(List<ChildcareFilterEligibleChildren> children);

    @Query("DELETE FROM childcare_filter_eligible_children")
    void clearTable();
}
