/*
 * Holds the ClassInfo carried by the answer; getData stays null until setData is called.
 */
package com.selrovio.mobileapp.data;

/**
 * Answer of GET api/v4/class-info.
 */
public class ClassInfoResponse {

    private ClassInfo data;

    public ClassInfo getData() {
        return data;
    }

    public void setData(ClassInfo data) {
        this.data = data;
    }
}
