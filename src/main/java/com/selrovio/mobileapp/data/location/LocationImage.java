package com.selrovio.mobileapp.data.location;

/**
 * A picture of a club location.
 */
public class LocationImage {

    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
