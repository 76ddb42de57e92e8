/*
 * Declares the writes for home screen data: announcements kept per page and the reserve-again
 * list, each with a delete that can run before a save.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgain;

import java.util.List;

/**
 * The home screen data: club announcements by page and the reserve-again list.
 */
@Dao
public interface DashboardDao {

    /**
     * Removes only the rows for the given page and leaves the other pages stored.
     */
    @Query("DELETE FROM club_announcements WHERE page = :page")
    void clearAnnouncementDataByPageNumber(int page);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClubAnnouncementData(ClubAnnouncementList announcementList);

    @Query("DELETE FROM reserve_again")
    void clearReserveAgainTable();

    /**
     * REPLACE overwrites only rows whose key clashes. Entries missing from the new list stay until
     * clearReserveAgainTable removes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReserveAgainList(List<ReserveAgain> reserveAgainList);
}
