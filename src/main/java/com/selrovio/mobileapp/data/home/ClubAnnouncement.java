/*
 * Holds one announcement's id, title, description, image link and date as plain fields set through
 * setters.
 */
package com.selrovio.mobileapp.data.home;

/**
 * A club announcement shown in "What's happening" on the home screen.
 */
public class ClubAnnouncement {

    /**
     * A primitive int, so an announcement without an id reads as 0.
     */
    private int id;
    private String title;
    private String description;
    /**
     * The image link and the date are used as given; nothing here parses the date or checks the
     * link.
     */
    private String imageUrl;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
