/*
 * Adds no fields to BaseResponse, so only the success flag is readable.
 */
package com.selrovio.mobileapp.data.response;

public class TermsConditionsResponse extends BaseResponse {
}
