/*
 * Holds a list of GroupEx entries as data next to the inherited success flag.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

public class GroupsExResponse extends BaseResponse {
    private List<GroupEx> data;

    public List<GroupEx> getData() {
        return data;
    }

    public void setData(List<GroupEx> data) {
        this.data = data;
    }
}
