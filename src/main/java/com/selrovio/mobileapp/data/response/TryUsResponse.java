/*
 * Empty subclass of BaseResponse that exposes just the success flag.
 */
package com.selrovio.mobileapp.data.response;

public class TryUsResponse extends BaseResponse {
}
