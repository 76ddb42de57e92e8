/*
 * Adds nothing to BaseResponse; it only gives this response its own type.
 */
package com.selrovio.mobileapp.data.response.paymybill;

import com.selrovio.mobileapp.data.response.BaseResponse;

public class PayMyBillResponse extends BaseResponse {
}
