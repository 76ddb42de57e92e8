/*
 * Empty subclass of BaseResponse; only the inherited success flag is readable.
 */
package com.selrovio.mobileapp.data.response;

public class ClassesResponse extends BaseResponse {
}
