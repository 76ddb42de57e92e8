/*
 * Holds one error message string; BuyPackageResponse carries a list of these.
 */
package com.selrovio.mobileapp.data.response.packages;

public class BuyPackageError {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
