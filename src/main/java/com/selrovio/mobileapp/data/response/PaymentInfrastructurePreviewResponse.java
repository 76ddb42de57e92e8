/*
 * Wraps one InfrastructurePreview object as data next to the success flag; the getter returns null
 * until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.InfrastructurePreview;

public class PaymentInfrastructurePreviewResponse extends BaseResponse {
    private InfrastructurePreview data;

    public InfrastructurePreview getData() {
        return data;
    }

    public void setData(InfrastructurePreview data) {
        this.data = data;
    }
}
