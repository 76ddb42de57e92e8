/*
 * Declares nothing beyond BaseResponse; callers see only the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class UpdateProfileResponse extends BaseResponse {
}
