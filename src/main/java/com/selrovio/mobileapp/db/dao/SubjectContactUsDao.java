/*
 * Declares the Room access for the contact_us_subjects table: an observed list of every row, a
 * bulk insert where a conflicting row replaces the old one, and a delete of all rows.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.SubjectContactUs;

import java.util.List;

/**
 * The subjects of contact-us messages.
 */
@Dao
public interface SubjectContactUsDao {

    @Query("SELECT * FROM contact_us_subjects")
    LiveData<List<SubjectContactUs>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSubjects(List<SubjectContactUs> subjects);

    @Query("DELETE FROM contact_us_subjects")
    void clearTable();
}
