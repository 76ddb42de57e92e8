package com.selrovio.mobileapp.data.response;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.gson.Gson;
import com.selrovio.mobileapp.data.MenuItems;

/**
 * MenuItems has no default constructor and inner classes, so its JSON is read with Gson.
 */
public class MenuItemsResponse extends BaseResponse {
    private JsonNode data;

    public MenuItems getData() {
        return data == null ? null : new Gson().fromJson(data.toString(), MenuItems.class);
    }

    public void setData(JsonNode data) {
        this.data = data;
    }
}
