/*
 * Declares nothing beyond BaseResponse; only the inherited success flag is available.
 */
package com.selrovio.mobileapp.data.response;

public class CheckInHistoryResponse extends BaseResponse {
}
