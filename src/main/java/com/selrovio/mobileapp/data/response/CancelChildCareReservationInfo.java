/*
 * Pairs a boolean that says whether cancelling is allowed with a fee held as a string, so this
 * class does no numeric parsing.
 */
package com.selrovio.mobileapp.data.response;

public class CancelChildCareReservationInfo {
    private boolean canCancel;
    private String cancellationFee;

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getCancellationFee() {
        return cancellationFee;
    }

    public void setCancellationFee(String cancellationFee) {
        this.cancellationFee = cancellationFee;
    }
}
