/*
 * Adds a list of BuyPackageError entries to the success flag; the list is null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.response.packages.BuyPackageError;

import java.util.List;

public class BuyPackageResponse extends BaseResponse {
    private List<BuyPackageError> buyPackageError;

    public List<BuyPackageError> getBuyPackageError() {
        return buyPackageError;
    }

    public void setBuyPackageError(List<BuyPackageError> buyPackageError) {
        this.buyPackageError = buyPackageError;
    }

    /**
     * Reads the flag through isSuccessFull because the field is private in BaseResponse; the list
     * prints with its own toString, or as null.
     */
    @Override
    public String toString() {
        return "BuyPackageResponse{successFull=" + isSuccessFull() + ", buyPackageError=" + buyPackageError + '}';
    }
}
