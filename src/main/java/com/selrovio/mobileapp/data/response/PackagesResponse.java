/*
 * Adds no fields to BaseResponse; it exposes only the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class PackagesResponse extends BaseResponse {
}
