/*
 * Room entity holding one saved set of childcare filter choices: the member they belong to, the
 * chosen location, children, stay length and drop-off window, the eligible and ineligible child id
 * lists, and whether to keep them as defaults. Fields are public and also reachable through
 * getters and setters, whose names do not always match the fields.
 */
package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Childcare filter choices of the last signed-in member, kept for the next visit.
 */
@Entity(tableName = "childcare_filter_saved_data")
public class ChildcareFilterSavedData {

    /**
     * Left null, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    /**
     * Id of the member these choices were saved for.
     */
    public Integer lastLoggedInUserId;
    public Integer selectedLocationId;
    /**
     * Reached through getSelectedChildrenIds and setSelectedChildrenIds, whose names differ from
     * this field.
     */
    public List<Integer> selectedChildrenId;
    public List<Integer> inEligibleChildrenId;
    public List<Integer> allEligibleChildrenId;
    public Integer selectedTimeDuration;
    /**
     * Drop-off window bounds are kept as text; nothing here parses or orders them.
     */
    public String selectedDropOffStartTime;
    public String selectedDropOffEndTime;
    public Boolean saveAsDefaultFilters;

    public Integer getLastLoggedInUserId() {
        return lastLoggedInUserId;
    }

    public void setLastLoggedInUserId(Integer lastLoggedInUserId) {
        this.lastLoggedInUserId = lastLoggedInUserId;
    }

    public Integer getSelectedLocationId() {
        return selectedLocationId;
    }

    public void setSelectedLocationId(Integer selectedLocationId) {
        this.selectedLocationId = selectedLocationId;
    }

    public List<Integer> getSelectedChildrenIds() {
        return selectedChildrenId;
    }

    public void setSelectedChildrenIds(List<Integer> selectedChildrenId) {
        this.selectedChildrenId = selectedChildrenId;
    }

    public List<Integer> getInEligibleChildrenId() {
        return inEligibleChildrenId;
    }

    public void setInEligibleChildrenId(List<Integer> inEligibleChildrenId) {
        this.inEligibleChildrenId = inEligibleChildrenId;
    }

    public List<Integer> getAllEligibleChildrenId() {
        return allEligibleChildrenId;
    }

    public void setAllEligibleChildrenId(List<Integer> allEligibleChildrenId) {
        this.allEligibleChildrenId = allEligibleChildrenId;
    }

    public Integer getSelectedTimeDuration() {
        return selectedTimeDuration;
    }

    public void setSelectedTimeDuration(Integer selectedTimeDuration) {
        this.selectedTimeDuration = selectedTimeDuration;
    }

    public String getSelectedDropOffStartTime() {
        return selectedDropOffStartTime;
    }

    public void setSelectedDropOffStartTime(String selectedDropOffStartTime) {
        this.selectedDropOffStartTime = selectedDropOffStartTime;
    }

    public String getSelectedDropOffEndTime() {
        return selectedDropOffEndTime;
    }

    public void setSelectedDropOffEndTime(String selectedDropOffEndTime) {
        this.selectedDropOffEndTime = selectedDropOffEndTime;
    }

    public boolean isSaveAsDefaultFilters() {
        // A null flag, as in a row that never had it set, reads as false.
        return saveAsDefaultFilters != null && saveAsDefaultFilters;
    }

    public void setSaveAsDefaultFilters(Boolean saveAsDefaultFilters) {
        this.saveAsDefaultFilters = saveAsDefaultFilters;
    }
}
