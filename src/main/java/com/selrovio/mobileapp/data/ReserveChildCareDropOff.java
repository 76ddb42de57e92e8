/*
 * Reports, for one dependant, whether the childcare booking went through, by pairing the
 * dependant's id with a success flag.
 */
package com.selrovio.mobileapp.data;

/**
 * The outcome of booking childcare for one child.
 */
public class ReserveChildCareDropOff {

    /**
     * A boxed Integer, so an id that was never set stays null rather than 0; success defaults to
     * false.
     */
    private Integer dependentId;
    private boolean success;

    public Integer getDependentId() {
        return dependentId;
    }

    public void setDependentId(Integer dependentId) {
        this.dependentId = dependentId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
