/*
 * Holds the profile id of the signed-in member; it is a primitive int, so it reads 0 until it is
 * set.
 */
package com.selrovio.mobileapp.data.login;

/**
 * The signed-in member's session data.
 */
public class AuthData {

    private int profileId;

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }
}
