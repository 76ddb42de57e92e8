/*
 * Adds no fields to BaseResponse and exposes only the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class ClassUnregistrationFeeResponse extends BaseResponse {
}
