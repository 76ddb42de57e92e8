/*
 * Empty subclass of BaseResponse; callers can read only the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class FavoriteClassResponse extends BaseResponse {
}
