package com.selrovio.mobileapp.data;

/**
 * A childcare room a dependant may be placed in.
 */
public class EligibleRooms {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
