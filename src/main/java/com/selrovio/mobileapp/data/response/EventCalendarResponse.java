/*
 * Adds nothing to BaseResponse, so only the success flag is exposed.
 */
package com.selrovio.mobileapp.data.response;

public class EventCalendarResponse extends BaseResponse {
}
