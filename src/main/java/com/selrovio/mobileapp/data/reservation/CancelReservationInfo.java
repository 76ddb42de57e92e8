/*
 * Describes what cancelling costs, as a flag for the cancellation period plus a fee type and a fee
 * value. Two helpers test the fee type against fixed strings.
 */
package com.selrovio.mobileapp.data.reservation;

/**
 * What cancelling a reservation costs now.
 */
public class CancelReservationInfo {

    private static final String FEE_TYPE_NO_CHANGES = "noChanges";
    private static final String FEE_TYPE_FEE = "fee";

    private boolean cancellationPeriod;
    private String feeType;
    /**
     * The fee value stays the string as received and is not parsed here.
     */
    private String feeValue;

    public boolean isCancellationPeriod() {
        return cancellationPeriod;
    }

    public void setCancellationPeriod(boolean cancellationPeriod) {
        this.cancellationPeriod = cancellationPeriod;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    /**
     * Putting the constant first makes a null feeType give false instead of throwing; the match is
     * case-sensitive, so "NoChanges" is not recognised.
     */
    public boolean isNoChangesFeeType() {
        return FEE_TYPE_NO_CHANGES.equals(feeType);
    }

    public boolean isFeeCancelationFeeType() {
        return FEE_TYPE_FEE.equals(feeType);
    }
}
