/*
 * Turns list-valued entity fields into JSON text for a single SQLite column and back, using one
 * shared Gson instance. Each write method goes through toJson, so a null list is stored as SQL
 * NULL rather than as the text null. Each read method hands the column text to Gson with a
 * TypeToken that keeps the element type, because a plain List class would lose it. The DAO
 * implementations call these static methods directly when they bind or read a column.
 */
package com.selrovio.mobileapp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.home.ClubAnnouncement;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.reservation.ReservationService;

import java.util.List;

/**
 * Room type converters: list columns are kept as Gson JSON text.
 */
public class Converters {

    /**
     * Gson instances are thread-safe, so one static instance serves every converter call.
     */
    private static final Gson GSON = new Gson();

    /**
     * Returns null for a null value so the binding code stores SQL NULL. Gson on its own would
     * render null as the four-letter text null.
     */
    private static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<Attendee> stringToAttendee(String value) {
        // Gson returns null for null text, so a NULL column reads back as a null list, not an
        // empty one.
        return GSON.fromJson(value, new TypeToken<List<Attendee>>() {}.getType());
    }

    @TypeConverter
    public static String attendeeToString(List<Attendee> attendees) {
        return toJson(attendees);
    }

    @TypeConverter
    public static List<Instructor> stringToInstructors(String value) {
        return GSON.fromJson(value, new TypeToken<List<Instructor>>() {}.getType());
    }

    @TypeConverter
    public static String instructorsToString(List<Instructor> instructors) {
        return toJson(instructors);
    }

    @TypeConverter
    public static List<Integer> stringToIntegers(String value) {
        // The TypeToken makes Gson build Integer elements instead of its default Double for
        // untyped numbers. For example, the text [30,60,90] reads back as a list of the three
        // Integers 30, 60 and 90.
        return GSON.fromJson(value, new TypeToken<List<Integer>>() {}.getType());
    }

    @TypeConverter
    public static String integersToString(List<Integer> integers) {
        return toJson(integers);
    }

    @TypeConverter
    public static List<LocationImage> stringToLocationImages(String value) {
        return GSON.fromJson(value, new TypeToken<List<LocationImage>>() {}.getType());
    }

    @TypeConverter
    public static String locationImagesToString(List<LocationImage> images) {
        return toJson(images);
    }

    @TypeConverter
    public static String announcementsToString(List<ClubAnnouncement> announcements) {
        return toJson(announcements);
    }

    @TypeConverter
    public static List<ReservationService> stringToReservationServices(String value) {
        return GSON.fromJson(value, new TypeToken<List<ReservationService>>() {}.getType());
    }

    @TypeConverter
    public static List<Location> stringToLocations(String value) {
        return GSON.fromJson(value, new TypeToken<List<Location>>() {}.getType());
    }
}
