/*
 * Holds four plain mutable fields, each with a getter and setter. Nothing is validated or derived,
 * so a fresh instance has id 0 and null strings until a setter or a deserializer fills them.
 */
package com.selrovio.mobileapp.data.reservation;

/**
 * A bookable reservation service (for example tennis) and how it names its resources.
 */
public class ReservationService {

    private int id;
    private String name;
    private String resourceLabel;
    /**
     * Kept as free text beside resourceLabel; nothing here links the two labels or requires either
     * one to be set.
     */
    private String resourceTypeLabel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResourceLabel() {
        return resourceLabel;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public String getResourceTypeLabel() {
        return resourceTypeLabel;
    }

    public void setResourceTypeLabel(String resourceTypeLabel) {
        this.resourceTypeLabel = resourceTypeLabel;
    }
}
