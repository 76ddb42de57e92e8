/*
 * Adds a nested DataBean to the success flag; its one field reports whether the cancellation
 * happened.
 */
package com.selrovio.mobileapp.data.response;

public class CancelChildcareReservationResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The getter is named getCancelled rather than isCancelled, and it returns false when no value
     * was set.
     */
    public static class DataBean {
        private boolean cancelled;

        public boolean getCancelled() {
            return cancelled;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }
    }
}
