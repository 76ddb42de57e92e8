/*
 * Holds one person's profile and is a Room entity keyed by userId. Besides the plain getters and
 * setters, two helpers work on the address. areAddressFieldsValid requires the first address line,
 * city, state and zip to be non-empty, and getFormattedAddress joins whichever address parts are
 * present into one line. Both helpers judge emptiness with TextUtil.isEmpty, so they agree on
 * which parts count as missing.
 */
package com.selrovio.mobileapp.data.profile;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.utils.TextUtil;

/**
 * A member of the signed-in account (the member and the dependants); kept in the users table.
 */
@Entity(tableName = "users")
public class ProfileInfo {

    @PrimaryKey
    private int userId;
    /**
     * entityId is a String here, while ScheduleChildrenReserveRequestBody holds its entity id as
     * an int, so convert the value before comparing the two.
     */
    private String entityId;
    private String login;
    private String firstName;
    private String middleName;
    private String lastName;
    private String email;
    private String cellPhone;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String gender;
    private String emergencyContact;
    private String emergencyRelation;
    private String specialNeeds;
    /**
     * The role flags are separate booleans; nothing here stops more than one of them from being
     * true at the same time.
     */
    private boolean isPrimary;
    private boolean isSecondary;
    private boolean isAuthorizedGuardian;
    private boolean communitySettingToggleOn;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyRelation() {
        return emergencyRelation;
    }

    public void setEmergencyRelation(String emergencyRelation) {
        this.emergencyRelation = emergencyRelation;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        this.isPrimary = primary;
    }

    public boolean isSecondary() {
        return isSecondary;
    }

    public void setSecondary(boolean secondary) {
        this.isSecondary = secondary;
    }

    public boolean isAuthorizedGuardian() {
        return isAuthorizedGuardian;
    }

    public void setAuthorizedGuardian(boolean authorizedGuardian) {
        this.isAuthorizedGuardian = authorizedGuardian;
    }

    public boolean isCommunitySettingToggleOn() {
        return communitySettingToggleOn;
    }

    public void setCommunitySettingToggleOn(boolean communitySettingToggleOn) {
        this.communitySettingToggleOn = communitySettingToggleOn;
    }

    /**
     * address2 is optional. Example: with address2 empty and the other four fields filled the
     * result is true; a missing zip makes it false.
     */
    public boolean areAddressFieldsValid() {
        return !TextUtil.isEmpty(address1) && !TextUtil.isEmpty(city) && !TextUtil.isEmpty(state) && !TextUtil.isEmpty(zip);
    }

    /**
     * Joins address1, address2, city and state with ", ", skipping empty parts, then adds zip
     * after a single space. Example: address1 "A", address2 empty, city "B", state "C", zip "D"
     * gives "A, B, C D".
     */
    public String getFormattedAddress() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address1, address2, city, state}) {
            if (!TextUtil.isEmpty(part)) {
                // The separator is added only after something has been written, so empty leading
                // parts leave no leading comma.
                if (sb.length() > 0) sb.append(", ");
                sb.append(part);
            }
        }
        if (!TextUtil.isEmpty(zip)) {
            // A space, not a comma, goes before the zip; if every other part is empty, the result
            // is just the zip with no leading space.
            if (sb.length() > 0) sb.append(" ");
            sb.append(zip);
        }
        // If every part is empty the result is an empty string, not null.
        return sb.toString();
    }
}
