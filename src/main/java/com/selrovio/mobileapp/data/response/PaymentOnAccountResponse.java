/*
 * Declares nothing beyond BaseResponse; only the success flag is exposed.
 */
package com.selrovio.mobileapp.data.response;

public class PaymentOnAccountResponse extends BaseResponse {
}
