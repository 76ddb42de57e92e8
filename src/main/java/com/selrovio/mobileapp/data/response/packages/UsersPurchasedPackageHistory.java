/*
 * Holds one purchased-package record and implements Parcelable so it can travel through an Android
 * Parcel. writeToParcel writes the thirteen fields in a fixed order, and CREATOR reads them back
 * in that same order into a new instance. The two sequences must stay aligned field for field and
 * type for type, or every later read picks up the wrong value. The getters and setters give plain
 * access with no checks.
 */
package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UsersPurchasedPackageHistory implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name to rebuild instances. It builds
     * through the no-argument constructor and assigns the private fields directly, which compiles
     * because the anonymous class is nested inside this class.
     */
    public static final Creator<UsersPurchasedPackageHistory> CREATOR = new Creator<UsersPurchasedPackageHistory>() {
        @Override
        public UsersPurchasedPackageHistory createFromParcel(Parcel in) {
            UsersPurchasedPackageHistory item = new UsersPurchasedPackageHistory();
            // The first read is an int, matching the first writeInt; reading a string here instead
            // would shift every later field.
            item.purchasedPackageId = in.readInt();
            item.packageId = in.readString();
            item.name = in.readString();
            item.mobilePackageName = in.readString();
            item.departmentName = in.readString();
            item.packageTypeName = in.readString();
            // readDouble mirrors writeDouble for packagePrice, the only double among the fields.
            item.packagePrice = in.readDouble();
            item.paymentStatus = in.readString();
            item.purchasedAtDateTime = in.readString();
            item.sessionCount = in.readString();
            item.sessionsRemaining = in.readString();
            // createStringArrayList returns a new ArrayList built from what writeStringList wrote,
            // or null when a null list was written.
            item.types = in.createStringArrayList();
            item.packageEntities = in.createStringArrayList();
            return item;
        }

        @Override
        public UsersPurchasedPackageHistory[] newArray(int size) {
            // The platform uses this to size arrays of this type; every entry starts as null.
            return new UsersPurchasedPackageHistory[size];
        }
    };

    private int purchasedPackageId;
    /**
     * packageId is a string while purchasedPackageId is an int, so the two ids cannot be swapped
     * for each other.
     */
    private String packageId;
    private String name;
    private String mobilePackageName;
    private String departmentName;
    private String packageTypeName;
    private double packagePrice;
    private String paymentStatus;
    private String purchasedAtDateTime;
    /**
     * Both session values are strings, so comparing remaining against total requires parsing them
     * first.
     */
    private String sessionCount;
    private String sessionsRemaining;
    private List<String> types;
    private List<String> packageEntities;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePackageName() {
        return mobilePackageName;
    }

    public void setMobilePackageName(String mobilePackageName) {
        this.mobilePackageName = mobilePackageName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPurchasedAtDateTime() {
        return purchasedAtDateTime;
    }

    public void setPurchasedAtDateTime(String purchasedAtDateTime) {
        this.purchasedAtDateTime = purchasedAtDateTime;
    }

    public String getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(String sessionCount) {
        this.sessionCount = sessionCount;
    }

    public String getSessionsRemaining() {
        return sessionsRemaining;
    }

    public void setSessionsRemaining(String sessionsRemaining) {
        this.sessionsRemaining = sessionsRemaining;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public List<String> getPackageEntities() {
        return packageEntities;
    }

    public void setPackageEntities(List<String> packageEntities) {
        this.packageEntities = packageEntities;
    }

    public int getPurchasedPackageId() {
        return purchasedPackageId;
    }

    public void setPurchasedPackageId(int purchasedPackageId) {
        this.purchasedPackageId = purchasedPackageId;
    }

    /**
     * Returns 0, the value for contents with no file descriptors; that holds because every field
     * is a number, a string or a list of strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The writes follow the exact order that CREATOR reads, so a
     * new field must go in at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(purchasedPackageId);
        dest.writeString(packageId);
        dest.writeString(name);
        dest.writeString(mobilePackageName);
        dest.writeString(departmentName);
        dest.writeString(packageTypeName);
        dest.writeDouble(packagePrice);
        dest.writeString(paymentStatus);
        dest.writeString(purchasedAtDateTime);
        dest.writeString(sessionCount);
        dest.writeString(sessionsRemaining);
        // writeStringList accepts null and records it, so a null types or packageEntities list
        // comes back as null after the round trip.
        dest.writeStringList(types);
        dest.writeStringList(packageEntities);
    }
}
