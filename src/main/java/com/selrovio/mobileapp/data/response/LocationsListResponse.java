/*
 * Holds a list of Location objects from the location package as data beside the success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

public class LocationsListResponse extends BaseResponse {
    private List<Location> data;

    public List<Location> getData() {
        return data;
    }

    public void setData(List<Location> data) {
        this.data = data;
    }
}
