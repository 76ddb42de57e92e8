/*
 * Adds a list of AppIntegration entries to the BaseResponse success flag; the list is null until
 * set.
 */
package com.selrovio.mobileapp.data.response;

import java.util.ArrayList;

public class AppIntegrationResponse extends BaseResponse {
    private ArrayList<AppIntegration> data;

    public ArrayList<AppIntegration> getData() {
        return data;
    }

    public void setData(ArrayList<AppIntegration> data) {
        this.data = data;
    }
}
