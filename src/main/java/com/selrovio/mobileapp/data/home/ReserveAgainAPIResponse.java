/*
 * Wraps the list of ReserveAgain entries returned by the request; data stays null if it is never
 * set.
 */
package com.selrovio.mobileapp.data.home;

import java.util.List;

/**
 * Answer of GET api/v4/reserve-again.
 */
public class ReserveAgainAPIResponse {

    private List<ReserveAgain> data;

    public List<ReserveAgain> getData() {
        return data;
    }

    public void setData(List<ReserveAgain> data) {
        this.data = data;
    }
}
