/*
 * Plain holder for one checkout line: the member's id and name, the item signed up for, and its
 * price.
 */
package com.selrovio.mobileapp.data;

/**
 * A member in a checkout, with the event they sign up for.
 */
public class EventRegistrant {

    /**
     * Boxed, so it may be null when absent.
     */
    private Integer userId;
    private String itemName;
    private String userName;
    /**
     * Price is kept as text; no arithmetic is done on it here.
     */
    private String price;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
