package com.selrovio.mobileapp.data.response;

public class UserBalanceResponse extends BaseResponse {
}
