/*
 * Plain holder for the fee's display name and an on/off flag.
 */
package com.selrovio.mobileapp.data;

/**
 * The club's infrastructure fee setting.
 */
public class InfrastructureFee {

    private String displayName;
    /**
     * False when never set, so the fee reads as off by default.
     */
    private boolean enabled;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
