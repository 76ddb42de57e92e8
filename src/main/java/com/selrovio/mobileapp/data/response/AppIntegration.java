/*
 * Plain mutable record of one integration entry: a display name, a numeric feature id, a link type
 * string and three link strings, each read and written through its own getter and setter with no
 * checks.
 */
package com.selrovio.mobileapp.data.response;

public class AppIntegration {
    private String displayName;
    /**
     * A plain int, so it reads 0 when never set rather than null.
     */
    private int coreFeatureID;
    /**
     * Free text; nothing here limits it to fixed values or ties it to which link is filled.
     */
    private String linkType;
    private String webLink;
    private String androidLink;
    private String iconLink;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getCoreFeatureID() {
        return coreFeatureID;
    }

    public void setCoreFeatureID(int coreFeatureID) {
        this.coreFeatureID = coreFeatureID;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
