/*
 * Wraps the answer's announcements in one ClubAnnouncementList, which holds a page number and the
 * list of ClubAnnouncement items.
 */
package com.selrovio.mobileapp.data.home;

/**
 * Answer of GET api/communication/entities/{id}/announcement.
 */
public class ClubAnnouncementAPIResponse {

    private ClubAnnouncementList announcements;

    public ClubAnnouncementList getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(ClubAnnouncementList announcements) {
        this.announcements = announcements;
    }
}
