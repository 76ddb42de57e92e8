package com.selrovio.mobileapp.data;

/**
 * A member in a checkout, with the event they sign up for.
 */
public class EventRegistrant {

    private Integer userId;
    private String itemName;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
