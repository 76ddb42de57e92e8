/*
 * Holds the FavoriteLocation list as data next to the success flag; the getter returns the stored
 * list itself.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.List;

public class FavoriteLocationResponse extends BaseResponse {
    private List<FavoriteLocation> data;

    public List<FavoriteLocation> getData() {
        return data;
    }

    public void setData(List<FavoriteLocation> data) {
        this.data = data;
    }
}
