package com.selrovio.mobileapp.data.response;

public class PackageListResponse extends BaseResponse {
}
