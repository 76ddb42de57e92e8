/*
 * Gathers what the contact form sends: the sender's name, email and phone, the chosen location and
 * subject ids, the message, and whether the member wants a copy. Each field is read back exactly
 * as it was set, and nothing here validates the email, phone or message.
 */
package com.selrovio.mobileapp.data.contactus;

/**
 * Body of POST api/communication/contact-us.
 */
public class ContactUsRequestBody {

    private String name;
    private String email;
    private String phone;
    /**
     * The ints and the boolean are primitives, so a location or subject that was not picked reads
     * as id 0, and memberCopy stays false unless it is set.
     */
    private int locationId;
    private int subjectId;
    private String message;
    private boolean memberCopy;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isMemberCopy() {
        return memberCopy;
    }

    public void setMemberCopy(boolean memberCopy) {
        this.memberCopy = memberCopy;
    }
}
