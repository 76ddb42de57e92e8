/*
 * Parcelable holder for an instructor's id and name, so instructors can be passed in a Bundle or
 * Intent.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An instructor of classes and programs.
 */
public class Instructor implements Parcelable {

    public static final Creator<Instructor> CREATOR = new Creator<Instructor>() {
        @Override
        public Instructor createFromParcel(Parcel in) {
            Instructor instructor = new Instructor();
            // The id is read with readValue to match writeValue, which keeps a null id null; reads
            // must follow the write order: id, then name.
            instructor.id = (Integer) in.readValue(Integer.class.getClassLoader());
            instructor.name = in.readString();
            return instructor;
        }

        @Override
        public Instructor[] newArray(int size) {
            return new Instructor[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the type with the value, so a boxed null id survives the round trip.
        dest.writeValue(id);
        dest.writeString(name);
    }
}
