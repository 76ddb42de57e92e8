package com.selrovio.mobileapp.data;

/**
 * Merchant details of the club for Google Pay.
 */
public class MerchantRetailersInfo {
}
