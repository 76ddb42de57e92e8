/*
 * Holds one occurrence of a group class as a Room row keyed by class_id plus date, and carries it
 * between Android components as a Parcel. CREATOR rebuilds an instance by reading the fields in
 * exactly the order writeToParcel writes them, so the two methods must change together. Boxed
 * fields go through writeValue and readValue so a null survives the trip, strings go through
 * writeString, and the two lists go through their element types' own CREATORs.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.List;

/**
 * One occurrence of a group class on a date; kept in the class_info table.
 */
@Entity(tableName = "class_info", primaryKeys = {"class_id", "date"})
public class ClassInfo implements Parcelable {

    // A Parcel holds no field names, only a sequence of values, so each read here must match the
    // write at the same position in writeToParcel. Skipping the className read, for example, would
    // leave className holding timeBegin's text and shift every later field.
    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            ClassInfo c = new ClassInfo();
            // readValue with Integer's class loader pairs with writeValue, which stores a type tag
            // first, so a null classId or locationId comes back as null, not 0.
            c.classId = (Integer) in.readValue(Integer.class.getClassLoader());
            c.className = in.readString();
            c.timeBegin = in.readString();
            c.timeUntil = in.readString();
            c.description = in.readString();
            c.availableSpots = in.readString();
            c.waitlistSpots = in.readString();
            c.date = in.readString();
            c.department = in.readString();
            c.locationId = (Integer) in.readValue(Integer.class.getClassLoader());
            c.resource = in.readString();
            c.memberFee = in.readString();
            c.nonMemberFee = in.readString();
            c.totalFee = in.readString();
            c.classLogo = in.readString();
            // The same tagged pairing for the Boolean keeps its three states: true, false and
            // null.
            c.communityRoster = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // Pairs with writeTypedList: a list written as null is stored as count -1 and comes
            // back null, otherwise each element is built by Instructor.CREATOR or
            // Attendee.CREATOR.
            c.instructors = in.createTypedArrayList(Instructor.CREATOR);
            c.attendees = in.createTypedArrayList(Attendee.CREATOR);
            return c;
        }

        @Override
        public ClassInfo[] newArray(int size) {
            return new ClassInfo[size];
        }
    };

    // classId and date form the composite primary key named on the entity, and Room requires key
    // fields to be non-null, hence @NonNull here and on date.
    @ColumnInfo(name = "class_id")
    @NonNull
    private Integer classId;
    @ColumnInfo(name = "class_name")
    private String className;
    @ColumnInfo(name = "time_begin")
    private String timeBegin;
    @ColumnInfo(name = "time_until")
    private String timeUntil;
    private String description;
    // Spot counts, like the fees below, are kept as strings exactly as set; nothing here parses
    // them as numbers.
    @ColumnInfo(name = "available_spots")
    private String availableSpots;
    @ColumnInfo(name = "waitlist_spots")
    private String waitlistSpots;
    // Second key part: two rows for the same class differ only by this date string.
    @NonNull
    private String date;
    private String department;
    @ColumnInfo(name = "location_id")
    private Integer locationId;
    private String resource;
    @ColumnInfo(name = "member_fee")
    private String memberFee;
    @ColumnInfo(name = "non_member_fee")
    private String nonMemberFee;
    // Without @ColumnInfo the column takes the field name, so this column is totalFee while the
    // two fees above use member_fee and non_member_fee.
    private String totalFee;
    @ColumnInfo(name = "class_logo")
    private String classLogo;
    private Boolean communityRoster;
    // Room can store these lists only through a type converter registered on the database; the
    // Parcel path instead writes them element by element.
    private List<Instructor> instructors;
    private List<Attendee> attendees;

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTimeBegin() {
        return timeBegin;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public String getTimeUntil() {
        return timeUntil;
    }

    public void setTimeUntil(String timeUntil) {
        this.timeUntil = timeUntil;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvailableSpots() {
        return availableSpots;
    }

    public void setAvailableSpots(String availableSpots) {
        this.availableSpots = availableSpots;
    }

    public String getWaitlistSpots() {
        return waitlistSpots;
    }

    public void setWaitlistSpots(String waitlistSpots) {
        this.waitlistSpots = waitlistSpots;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(String memberFee) {
        this.memberFee = memberFee;
    }

    public String getNonMemberFee() {
        return nonMemberFee;
    }

    public void setNonMemberFee(String nonMemberFee) {
        this.nonMemberFee = nonMemberFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }

    public Boolean getCommunityRoster() {
        return communityRoster;
    }

    public void setCommunityRoster(Boolean communityRoster) {
        this.communityRoster = communityRoster;
    }

    public List<Instructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<Instructor> instructors) {
        this.instructors = instructors;
    }

    public List<Attendee> getAttendees() {
        return attendees;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract CREATOR reads back: a new field goes at the same position in
        // both methods.
        dest.writeValue(classId);
        dest.writeString(className);
        dest.writeString(timeBegin);
        dest.writeString(timeUntil);
        dest.writeString(description);
        dest.writeString(availableSpots);
        dest.writeString(waitlistSpots);
        dest.writeString(date);
        dest.writeString(department);
        dest.writeValue(locationId);
        dest.writeString(resource);
        dest.writeString(memberFee);
        dest.writeString(nonMemberFee);
        dest.writeString(totalFee);
        dest.writeString(classLogo);
        dest.writeValue(communityRoster);
        // writeTypedList writes the size, then each element through its own writeToParcel.
        dest.writeTypedList(instructors);
        dest.writeTypedList(attendees);
    }
}
