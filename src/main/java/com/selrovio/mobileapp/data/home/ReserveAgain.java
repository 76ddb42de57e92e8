/*
 * Describes one earlier booking by id, item name, event type and image link, and is also a Room
 * entity so the entries can be stored on the device.
 */
package com.selrovio.mobileapp.data.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A past booking offered in "Reserve again" on the home screen; kept in the reserve_again table.
 */
@Entity(tableName = "reserve_again")
public class ReserveAgain {

    /**
     * id is the table's primary key, so storing a second entry with the same id clashes with the
     * first one.
     */
    @PrimaryKey
    private int id;
    private String itemName;
    private String eventType;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
