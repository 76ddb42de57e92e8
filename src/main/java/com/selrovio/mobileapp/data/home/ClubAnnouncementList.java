package com.selrovio.mobileapp.data.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One page of club announcements; kept in the club_announcements table by page number.
 */
@Entity(tableName = "club_announcements")
public class ClubAnnouncementList {

    @PrimaryKey
    public int page;
    private List<ClubAnnouncement> announcements;

    public List<ClubAnnouncement> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(List<ClubAnnouncement> announcements) {
        this.announcements = announcements;
    }
}
