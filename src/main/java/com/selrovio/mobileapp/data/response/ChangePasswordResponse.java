/*
 * Adds no fields to BaseResponse, so it exposes only the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class ChangePasswordResponse extends BaseResponse {
}
