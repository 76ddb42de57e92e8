package com.selrovio.mobileapp.data.response;

public class UsersPurchasedPackagesResponse extends BaseResponse {
}
