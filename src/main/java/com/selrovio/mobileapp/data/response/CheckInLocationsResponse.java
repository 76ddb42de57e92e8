/*
 * Empty subclass of BaseResponse, so only the success flag can be read.
 */
package com.selrovio.mobileapp.data.response;

public class CheckInLocationsResponse extends BaseResponse {
}
