/*
 * Holds a list of StatementItem entries from the billing package as data beside the success flag.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.billing.StatementItem;

import java.util.List;

public class StatementResponse extends BaseResponse {
    private List<StatementItem> data;

    public List<StatementItem> getData() {
        return data;
    }

    public void setData(List<StatementItem> data) {
        this.data = data;
    }
}
