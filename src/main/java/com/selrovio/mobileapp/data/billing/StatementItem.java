/*
 * Keeps every field of one statement line as a String, so amounts, statuses and transaction
 * numbers arrive unparsed and callers must do any formatting or arithmetic.
 */
package com.selrovio.mobileapp.data.billing;

/**
 * A line of the member's account statement.
 */
public class StatementItem {

    private String transNo;
    private String type;
    private String status;
    private String userName;
    private String description;
    /**
     * itemValue is text, not a number, so convert it before summing or comparing lines; string
     * order differs from numeric order, for example "10" sorts before "9".
     */
    private String itemValue;

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
