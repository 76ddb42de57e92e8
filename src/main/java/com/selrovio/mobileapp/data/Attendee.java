/*
 * A Parcelable holder of a single name, so roster attendees can be passed in a Bundle or Intent.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member shown in the community roster of a class.
 */
public class Attendee implements Parcelable {

    public static final Creator<Attendee> CREATOR = new Creator<Attendee>() {
        @Override
        public Attendee createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and restores the name in the same order
            // writeToParcel writes it; a field added to one side must be added to the other.
            Attendee attendee = new Attendee();
            attendee.name = in.readString();
            return attendee;
        }

        @Override
        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };

    private String name;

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
        dest.writeString(name);
    }
}
