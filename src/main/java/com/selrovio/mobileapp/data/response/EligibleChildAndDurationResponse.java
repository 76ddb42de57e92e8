/*
 * Nests under data a DataBean that joins a list of eligible-children entries with one duration
 * object. Both are read through getters and are null until set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;

import java.util.List;

public class EligibleChildAndDurationResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups two independent parts; nothing links their setters, so either may be null while the
     * other is filled.
     */
    public static class DataBean {
        /**
         * Each element is a ChildcareFilterEligibleChildren; an empty list and a null list are
         * different states.
         */
        private List<ChildcareFilterEligibleChildren> dependents;
        private ChildcareFilterEligibleDuration timeDuration;

        public List<ChildcareFilterEligibleChildren> getDependents() {
            return dependents;
        }

        public void setDependents(List<ChildcareFilterEligibleChildren> dependents) {
            this.dependents = dependents;
        }

        public ChildcareFilterEligibleDuration getTimeDuration() {
            return timeDuration;
        }

        public void setTimeDuration(ChildcareFilterEligibleDuration timeDuration) {
            this.timeDuration = timeDuration;
        }
    }
}
