/*
 * Adds nothing to BaseResponse; it only gives this reply its own type.
 */
package com.selrovio.mobileapp.data.response.reservation;

import com.selrovio.mobileapp.data.response.BaseResponse;

public class ResourceWaitListResponse extends BaseResponse {
}
