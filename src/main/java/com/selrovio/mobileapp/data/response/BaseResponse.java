/*
 * Base of the response wrappers, carrying only a success flag that is false until set.
 */
package com.selrovio.mobileapp.data.response;

public class BaseResponse {
    private boolean successFull;

    public boolean isSuccessFull() {
        return successFull;
    }

    public void setSuccessFull(boolean successFull) {
        this.successFull = successFull;
    }
}
