/*
 * Adds nothing to BaseResponse; only the success flag is available.
 */
package com.selrovio.mobileapp.data.response.notifications;

import com.selrovio.mobileapp.data.response.BaseResponse;

public class NotificationLiveDataResponse extends BaseResponse {
}
