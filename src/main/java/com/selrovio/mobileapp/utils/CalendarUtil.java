/*
 * Writes classes, programs, reservations and childcare appointments into the device calendar
 * through the CalendarContract provider. Each public method fills one event's ContentValues in the
 * same order: it picks a calendar with getCalendarId, shifts API times from the location's zone to
 * the device zone with convertAPITimeZoneToDeviceTimeZone, derives an event id with getEventId,
 * builds title, address and description from the Location, and then inserts the event and a
 * 15-minute alert reminder. Inserts happen only when WRITE_CALENDAR is already granted. After a
 * successful insert, a dialog can open the event through openCalendarWithIntent. Programs become
 * weekly recurring events whose RRULE and DURATION come from getDayOfWeekFormatForCalendar and
 * getEventDuration.
 */
package com.selrovio.mobileapp.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.general.AppAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Has only static helpers and keeps no instance state; the server formatter below is the one
 * shared field.
 */
public class CalendarUtil {

  /**
   * Reads reservation times stored as date plus time. convertAPITimeZoneToDeviceTimeZone sets its
   * zone on every call, so after a call it keeps the zone of the last reservation location it
   * converted.
   */
  private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat(
      "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

  /**
   * Adds a single class occurrence with an explicit start and end. If either API time is missing,
   * the event is written without times, and the class id is used as its id.
   */
  public static void addClassToCalendar(ClassInfo classInfo, Location location,
      final Activity activity) {
    // Reads API timestamps in the pattern from resources; the View callback below reuses this
    // instance, and each conversion sets its zone again.
    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
        AppAdapter.resources().getString(R.string.full_date_format), Locale.ENGLISH);

    ContentResolver cr = AppAdapter.context().getContentResolver();
    ContentValues values = new ContentValues();

    // Chosen again on every call, so a change of primary calendar is picked up without caching.
    values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

    // Stays the event id only when a time is missing; otherwise the derived id below replaces it.
    int eventId = classInfo.getClassId();

    try {
      if (classInfo.getTimeBegin() != null && classInfo.getTimeUntil() != null) {
        // With no location, the API time is read in the device zone, so the conversion leaves the
        // clock value unchanged.
        String timeBegin = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat, classInfo.getTimeBegin(),
            location != null ? location.getTimeZone() : TimeZone.getDefault().getID());
        // Parses in the device's default zone, the zone the converted string was written in, so
        // mDate is the instant the API meant; for example, 10:00 in a zone three hours ahead of
        // the device arrives as 07:00 and parses to that same instant.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mDate = format.parse(timeBegin);

        String timeUntil = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat, classInfo.getTimeUntil(),
            location != null ? location.getTimeZone() : TimeZone.getDefault().getID());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nDate = format.parse(timeUntil);

        // Combines the class id with the start second, so the same class at another time gets a
        // different id.
        eventId = getEventId(classInfo.getClassId(), mDate);

        values.put(CalendarContract.Events.DTSTART, mDate.getTime());
        values.put(CalendarContract.Events.DTEND, nDate.getTime());
      }
    } catch (ParseException e) {
      e.printStackTrace();
      showErrorMessage(activity);
      return;
    }
    // Setting _ID explicitly lets the reminder row and the View intent refer to this event without
    // reading the returned URI.
    values.put(CalendarContract.Events._ID, eventId);

    String programName = classInfo.getClassName();

    // Location details feed the title, address and description only when a location is given;
    // otherwise the title is the bare class name.
    if (location != null) {
      programName = programName + " @ " + location.getTitle();

      String address = location.getAddress1();

      // The comma goes in only when both address lines exist, so "1 Main St" and "Suite 2" become
      // "1 Main St, Suite 2".
      if (location.getAddress1() != null && location.getAddress2() != null) {
        address = address + ", ";
      }

      if (location.getAddress2() != null) {
        address = address + location.getAddress2();
      }

      if (address != null) {
        values.put(CalendarContract.Events.EVENT_LOCATION, address);
      }

      // The phone comes first, then a blank line, then the class description; when only one of
      // them exists, it is used on its own without the blank line.
      String description = null;
      if (location.getPhone() != null) {
        description = location.getPhone();
        if (classInfo.getDescription() != null) {
          description += "\n\n";
        }
      }

      if (classInfo.getDescription() != null) {
        description = description != null ? description + classInfo.getDescription()
            : classInfo.getDescription();
      }

      if (description != null) {
        values.put(CalendarContract.Events.DESCRIPTION, description);
      }
    }

    values.put(CalendarContract.Events.TITLE, programName);
    // Start and end are already absolute milliseconds, so the event zone only controls how the
    // calendar displays them.
    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
    // Flags the event as alarmed; the reminder row inserted after the event supplies the actual
    // alert.
    values.put(CalendarContract.Events.HAS_ALARM, 1);

    // Copied into an effectively final local so the dialog lambda can capture it.
    final int finalEventId = eventId;

    // Without the permission the method returns silently; it does not request the permission or
    // report anything.
    if (ActivityCompat
        .checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
      try {
        // A null result is reported as an already-added event. Because the _ID is derived, adding
        // the same occurrence again produces the same id.
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri != null) {
          ContentValues reminders = new ContentValues();

          reminders.put(CalendarContract.Reminders.EVENT_ID, finalEventId);
          reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
          // The reminder is tied to the event through the same explicit id and fires as an alert
          // 15 minutes before the start.
          reminders.put(CalendarContract.Reminders.MINUTES, 15);

          cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

          // The callback recomputes start and end from the raw API times and opens the new event
          // in the calendar app.
          DialogHelper.createTwoButtonDialog(
              activity,
              AppAdapter.resources().getString(R.string.event_added_title),
              AppAdapter.resources().getString(R.string.event_added_text, classInfo.getClassName()),
              AppAdapter.resources().getString(R.string.dismiss),
              AppAdapter.resources().getString(R.string.view),
              (dialog, which) -> {
                // The conversion is done again here, reading the location's zone directly; the
                // reused formatter gets its zone reset by each call.
                String timeBegin = null;
                try {
                  timeBegin = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
                      classInfo.getTimeBegin(),
                      location.getTimeZone());
                  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  Date nStartDate = format.parse(timeBegin);

                  String timeUntil = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
                      classInfo.getTimeUntil(),
                      location.getTimeZone());
                  format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  Date nEndDate = format.parse(timeUntil);

                  openCalendarWithIntent(finalEventId, nStartDate.getTime(), nEndDate.getTime(),
                      activity);
                } catch (ParseException ex) {
                  showErrorMessage(activity);
                }
              }, null)
              .build().show();
        } else {
          // Shown when the provider returns no URI for the insert.
          showAlreadyAddedErrorMessage(activity);
        }
      } catch (SQLException ex) {
        // Provider SQL errors are reported with the generic message; the reminder is skipped if
        // the event insert threw.
        showErrorMessage(activity);
      }
    }
  }

  /**
   * Adds a program as one weekly recurring event rather than one event per occurrence. It spans
   * from the first range's next start to its last end and runs on the program's weekdays.
   */
  public static void addProgramToCalendar(ProgramInfo program, Location location,
      final Activity activity) {
    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
        AppAdapter.resources().getString(R.string.full_date_format), Locale.ENGLISH);

    ContentResolver cr = AppAdapter.context().getContentResolver();
    ContentValues values = new ContentValues();

    values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

    int eventId = program.getItemId();

    try {
      // Only the first date range is used: its next start gives the first occurrence, and its last
      // end bounds the recurrence.
      if (program.getEventDateRange() != null && program.getEventDateRange().get(0) != null) {
        String timeBegin = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
            program.getEventDateRange().get(0).getNextEventStart(),
            location != null ? location.getTimeZone() : TimeZone.getDefault().getID());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nStartDate = format.parse(timeBegin);

        String timeUntil = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
            program.getEventDateRange().get(0).getLastEventEnd(),
            location != null ? location.getTimeZone() : TimeZone.getDefault().getID());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nEndDate = format.parse(timeUntil);

        // Keyed on the first occurrence, so re-adding the same program series yields the same id.
        eventId = getEventId(program.getItemId(), nStartDate);

        values.put(CalendarContract.Events._ID, eventId);
        values.put(CalendarContract.Events.DTSTART, nStartDate.getTime());

        // For days Monday and Thursday, this gives "FREQ=WEEKLY;BYDAY=MO,TH;UNTIL=" followed by
        // the end date as yyyyMMdd and a semicolon, so the recurrence stops on that day.
        String rRule = "FREQ=WEEKLY;"
            + "BYDAY=" + getDayOfWeekFormatForCalendar(program) + ";"
            + "UNTIL=" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(nEndDate) + ";";

        // No DTEND is stored for the series; CalendarContract recurring events take their length
        // from the DURATION set below.
        values.put(CalendarContract.Events.RRULE, rRule);
      }
    } catch (ParseException e) {
      e.printStackTrace();
      showErrorMessage(activity);
      return;
    }
    // Put again outside the try so the item id is still stored when there is no date range; a
    // second put of the same key replaces the earlier value.
    values.put(CalendarContract.Events._ID, eventId);

    String programName = program.getProgramName();

    if (location != null) {
      programName = programName + " @ " + location.getTitle();

      String address = location.getAddress1();

      if (location.getAddress1() != null && location.getAddress2() != null) {
        address = address + ", ";
      }

      if (location.getAddress2() != null) {
        address = address + location.getAddress2();
      }

      if (address != null) {
        values.put(CalendarContract.Events.EVENT_LOCATION, address);
      }

      String description = null;
      if (location.getPhone() != null) {
        description = location.getPhone();
        if (program.getDescription() != null) {
          description += "\n\n";
        }
      }

      if (program.getDescription() != null) {
        description = description != null ? description + program.getDescription()
            : program.getDescription();
      }

      if (description != null) {
        values.put(CalendarContract.Events.DESCRIPTION, description);
      }
    }

    values.put(CalendarContract.Events.TITLE, programName);

    // When start or end time equals the multiple-times text, no single daily time exists, so the
    // length comes from the first range's next occurrence instead.
    if (AppAdapter.resources().getString(R.string.multiple_times).equals(program.getStartTime())
        || AppAdapter.resources().getString(R.string.multiple_times).equals(program.getEndTime())) {
      if (program.getEventDateRange() != null && program.getEventDateRange().get(0) != null) {
        values.put(CalendarContract.Events.DURATION,
            getEventDuration(program.getEventDateRange().get(0).getNextEventStart(),
                program.getEventDateRange().get(0).getNextEventEnd(),
                AppAdapter.resources().getString(R.string.full_date_format)));
      }
    } else {
      // Plain times use the "hh:mm a" pattern, for example "10:00 AM" to "11:30 AM", which gives a
      // 90-minute duration.
      values.put(CalendarContract.Events.DURATION,
          getEventDuration(program.getStartTime(), program.getEndTime(), "hh:mm a"));
    }

    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
    values.put(CalendarContract.Events.HAS_ALARM, 1);

    final int finalEventId = eventId;

    if (ActivityCompat
        .checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
      try {
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri != null) {
          ContentValues reminders = new ContentValues();

          reminders.put(CalendarContract.Reminders.EVENT_ID, finalEventId);
          reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
          reminders.put(CalendarContract.Reminders.MINUTES, 15);

          cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

          DialogHelper.createTwoButtonDialog(
              activity,
              AppAdapter.resources().getString(R.string.event_added_title),
              AppAdapter.resources()
                  .getString(R.string.event_added_text, program.getProgramName()),
              AppAdapter.resources().getString(R.string.dismiss),
              AppAdapter.resources().getString(R.string.view),
              (dialog, which) -> {
                // The callback rebuilds the series bounds so the calendar opens at the first
                // occurrence, using the last end as the end extra.
                String timeBegin = null;
                try {
                  timeBegin = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
                      program.getEventDateRange().get(0).getNextEventStart(),
                      location.getTimeZone());
                  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  Date nStartDate = format.parse(timeBegin);

                  String timeUntil = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
                      program.getEventDateRange().get(0).getLastEventEnd(),
                      location.getTimeZone());
                  format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  Date nEndDate = format.parse(timeUntil);

                  openCalendarWithIntent(finalEventId, nStartDate.getTime(), nEndDate.getTime(),
                      activity);
                } catch (ParseException ex) {
                  showErrorMessage(activity);
                }
              }, null)
              .build().show();
        } else {
          showAlreadyAddedErrorMessage(activity);
        }
      } catch (SQLException ex) {
        showErrorMessage(activity);
      }
    }
  }

  /**
   * Adds the stored reservation. Its date, time and location come from the local database, and
   * reservationId feeds only the event id.
   */
  public static void addReservationToCalendar(int reservationId, String classTitle,
      final Activity activity) {
    ReservationData reservationData = AppAdapter.database().reservationsDao()
        .getReservationInfoSync();

    String startTime = "", endTime = "";

    // A time of "10:00:00-11:30:00" on date D gives "D 10:00:00" and "D 11:30:00"; the parts are
    // used untrimmed and must match SERVER_DATE_FORMAT. Without a date or a dash, both times stay
    // empty.
    if (reservationData.getDate() != null && reservationData.getTime().contains("-")) {
      startTime = reservationData.getDate() + " " + reservationData.getTime().split("-")[0];
      endTime = reservationData.getDate() + " " + reservationData.getTime().split("-")[1];
    }

    ContentResolver cr = AppAdapter.context().getContentResolver();
    ContentValues values = new ContentValues();

    values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

    // The reservation's location must exist, because its zone, title and address are read with no
    // null check.
    Location location = AppAdapter.database().locationDao()
        .findLocationByIdSync(reservationData.getLocationId());

    try {
      // Uses the device's default zone, the one the converted strings are written in.
      SimpleDateFormat deviceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      startTime = convertAPITimeZoneToDeviceTimeZone(SERVER_DATE_FORMAT, startTime,
          location.getTimeZone());
      Date nStartDate = deviceFormat.parse(startTime);

      endTime = convertAPITimeZoneToDeviceTimeZone(SERVER_DATE_FORMAT, endTime,
          location.getTimeZone());
      Date nEndDate = deviceFormat.parse(endTime);

      // Unlike the other methods, the id is always derived here, because both times are required.
      int eventId = getEventId(reservationId, nStartDate);

      values.put(CalendarContract.Events.DTSTART, nStartDate.getTime());
      values.put(CalendarContract.Events.DTEND, nEndDate.getTime());
      values.put(CalendarContract.Events._ID, eventId);

      String title = classTitle + " @ " + location.getTitle();

      String address = location.getAddress1();

      if (location.getAddress1() != null && location.getAddress2() != null) {
        address = address + ", ";
      }

      if (location.getAddress2() != null) {
        address = address + location.getAddress2();
      }

      if (address != null) {
        values.put(CalendarContract.Events.EVENT_LOCATION, address);
      }

      // Reservations have no description of their own, so only the location's phone is stored.
      String description = null;
      if (location.getPhone() != null) {
        description = location.getPhone();
      }

      if (description != null) {
        values.put(CalendarContract.Events.DESCRIPTION, description);
      }

      values.put(CalendarContract.Events.TITLE, title);
      values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
      values.put(CalendarContract.Events.HAS_ALARM, 1);

      if (ActivityCompat
          .checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
        try {
          Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
          if (uri != null) {
            ContentValues reminders = new ContentValues();

            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminders
                .put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            reminders.put(CalendarContract.Reminders.MINUTES, 15);

            cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

            DialogHelper.createTwoButtonDialog(
                activity,
                AppAdapter.resources().getString(R.string.event_added_title),
                AppAdapter.resources().getString(R.string.event_added_text, classTitle),
                AppAdapter.resources().getString(R.string.dismiss),
                AppAdapter.resources().getString(R.string.view),
                (dialog, which) -> openCalendarWithIntent(eventId, nStartDate.getTime(),
                    nEndDate.getTime(), activity), null)
                .build().show();
          } else {
            showAlreadyAddedErrorMessage(activity);
          }
        } catch (SQLException ex) {
          showErrorMessage(activity);
        }
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  /**
   * Adds a childcare appointment from raw start and end strings. The location is optional for the
   * times but is read directly by the View callback.
   */
  public static void addChildcareToCalendar(int appointmentId, String chilcareTitle,
      String description, String startTime,
      String endTime, Location location, final Activity activity) {

    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
        AppAdapter.resources().getString(R.string.full_date_format), Locale.ENGLISH);

    ContentResolver cr = AppAdapter.context().getContentResolver();
    ContentValues values = new ContentValues();

    values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

    // If either time is null, the event has no start or end, and the appointment id passed in is
    // used unchanged.
    if (startTime != null && endTime != null) {
      try {
        String timeBegin = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat, startTime,
            location != null ? location.getTimeZone() : TimeZone.getDefault().getID());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mDate = format.parse(timeBegin);

        String timeUntil = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat, endTime,
            location != null ? location.getTimeZone() : TimeZone.getDefault().getID());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nDate = format.parse(timeUntil);

        // The parameter is reused to hold the derived id, so the _ID put below uses it whenever
        // times were given.
        appointmentId = getEventId(appointmentId, mDate);

        values.put(CalendarContract.Events.DTSTART, mDate.getTime());
        values.put(CalendarContract.Events.DTEND, nDate.getTime());
      } catch (ParseException e) {
        e.printStackTrace();
        showErrorMessage(activity);
        return;
      }
    }
    values.put(CalendarContract.Events._ID, appointmentId);

    String programName = chilcareTitle;

    if (location != null) {
      programName = programName + " @ " + location.getTitle();

      String address = location.getAddress1();

      if (location.getAddress1() != null && location.getAddress2() != null) {
        address = address + ", ";
      }

      if (location.getAddress2() != null) {
        address = address + location.getAddress2();
      }

      if (address != null) {
        values.put(CalendarContract.Events.EVENT_LOCATION, address);
      }

      // Kept separate from the description parameter so that parameter stays available to combine
      // with the phone.
      String finalDescription = null;
      if (location.getPhone() != null) {
        finalDescription = location.getPhone();
        if (description != null) {
          finalDescription += "\n\n";
        }
      }

      if (description != null) {
        finalDescription = finalDescription != null ? finalDescription + description : description;
      }

      if (finalDescription != null) {
        values.put(CalendarContract.Events.DESCRIPTION, finalDescription);
      }
    }

    values.put(CalendarContract.Events.TITLE, programName);
    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
    values.put(CalendarContract.Events.HAS_ALARM, 1);

    final int finalEventId = appointmentId;

    if (ActivityCompat
        .checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
      try {
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri != null) {
          ContentValues reminders = new ContentValues();

          reminders.put(CalendarContract.Reminders.EVENT_ID, finalEventId);
          reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
          reminders.put(CalendarContract.Reminders.MINUTES, 15);

          cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

          DialogHelper.createTwoButtonDialog(
              activity,
              AppAdapter.resources().getString(R.string.event_added_title),
              AppAdapter.resources()
                  .getString(R.string.event_added_text, chilcareTitle),
              AppAdapter.resources().getString(R.string.dismiss),
              AppAdapter.resources().getString(R.string.view),
              (dialog, which) -> {
                String timeBegin = null;
                try {
                  timeBegin = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
                      startTime, location.getTimeZone());
                  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  Date nStartDate = format.parse(timeBegin);

                  String timeUntil = convertAPITimeZoneToDeviceTimeZone(simpleDateFormat,
                      endTime,
                      location.getTimeZone());
                  format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  Date nEndDate = format.parse(timeUntil);

                  openCalendarWithIntent(finalEventId, nStartDate.getTime(), nEndDate.getTime(),
                      activity);
                } catch (ParseException ex) {
                  showErrorMessage(activity);
                }
              }, null)
              .build().show();
        } else {
          showAlreadyAddedErrorMessage(activity);
        }
      } catch (SQLException ex) {
        showErrorMessage(activity);
      }
    }
  }

  /**
   * Returns the id of the first visible, primary, non-deleted calendar. The lint suppression
   * covers the provider query, and no permission check is made here.
   */
  @SuppressLint("MissingPermission")
  private static long getCalendarId() {
    Uri calendars = CalendarContract.Calendars.CONTENT_URI;

    // The selection requires all three flags, so a visible primary calendar that the provider
    // marks deleted is skipped.
    String selection =
        CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY
            + " = 1 AND " + CalendarContract.Calendars.DELETED + " != 1";

    Cursor calendarCursor = AppAdapter.context().getContentResolver()
        .query(calendars, null, selection, null,
            null);
    // Zero stands for "not found", so a cursor that is null or empty falls through to the fallback
    // below.
    long primaryId = 0;
    if (calendarCursor != null && calendarCursor.moveToFirst()) {
      primaryId = calendarCursor.getLong(calendarCursor.getColumnIndex("_id"));
    }

    if (calendarCursor != null) {
      calendarCursor.close();
    }

    // Fall back to the first calendar when no primary one is found
    if (primaryId == 0) {
      primaryId = 1;
    }
    return primaryId;
  }

  // Derives the event id from the start time so the same occurrence always maps to the same id
  private static int getEventId(int programId, Date programDate) {
    // Adds the start time in whole seconds to the given id; a start at 5,000,000 ms with id 42
    // gives 5000 + 42 = 5042.
    long id;

    id = programDate.getTime() / 1000 + programId;

    // Keeps the result within int range: a sum of 2,147,483,650 becomes 3. Different inputs can
    // therefore share an id.
    id = id % 2147483647;

    return (int) id;
  }

  private static void showErrorMessage(Activity activity) {
    // Shows the generic something-went-wrong text through the one-button dialog below.
    showErrorMessage(activity, AppAdapter.resources().getString(R.string.something_went_wrong));
  }

  private static void showAlreadyAddedErrorMessage(Activity activity) {
    // Shows the already-added text, used when the event insert returns no URI.
    showErrorMessage(activity,
        AppAdapter.resources().getString(R.string.calendar_event_already_added_error));
  }

  private static void showErrorMessage(Activity activity, String message) {
    // Builds a dialog with the message and one dismiss-labelled button that has no listener, then
    // shows it at once.
    DialogHelper.createPositiveButtonDialog(
        activity,

        message,
        null,
        AppAdapter.resources().getString(R.string.dismiss),
        null).build().show();
  }

  /**
   * Opens the event's provider URI with ACTION_VIEW; the begin and end extras let the calendar app
   * show the right occurrence of a recurring event.
   */
  private static void openCalendarWithIntent(int eventId, Long nStartDate, Long nEndDate,
      Activity activity) {
    Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
    Intent intent = new Intent(Intent.ACTION_VIEW)
        .setData(uri);

    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, nStartDate);
    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, nEndDate);

    // Replaces any existing flags; the intent is started from the given activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }

  /**
   * Returns the length between two times as the calendar_event_duration resource filled with a
   * count and a unit letter: "H" for whole hours and "M" otherwise. It returns null if either time
   * fails to parse.
   */
  private static String getEventDuration(String startTime, String endTime, String pattern) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);

    String eventDuration = null;

    try {
      Date startDate = simpleDateFormat.parse(startTime);
      Date endDate = simpleDateFormat.parse(endTime);

      // A span of 5,400,000 ms is 1.5 hours, which is not whole, so it is stored as 90 with "M";
      // 7,200,000 ms is 2.0 and is stored as 2 with "H".
      float hourDifference = (endDate.getTime() - startDate.getTime()) / (60 * 60 * 1000f);

      if (hourDifference != (int) hourDifference) {
        // The millisecond difference is divided as longs before it becomes a float, so leftover
        // seconds are dropped.
        float minutesDifference = (endDate.getTime() - startDate.getTime()) / (60 * 1000);

        eventDuration = AppAdapter.resources()
            .getString(R.string.calendar_event_duration, (int) minutesDifference, "M");
      } else {
        eventDuration = AppAdapter.resources().getString(R.string.calendar_event_duration,
            (int) hourDifference, "H");
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return eventDuration;
  }

  /**
   * Turns day names into RRULE weekday codes by keeping the first two letters of each and
   * upper-casing the joined text, so "Monday" and "wednesday" give "MO,WE". Each entry needs at
   * least two characters; a null or empty list returns null.
   */
  private static String getDayOfWeekFormatForCalendar(ProgramInfo program) {
    StringBuilder daysOfWeek = new StringBuilder();

    if (program.getDayOfWeek() != null && !program.getDayOfWeek().isEmpty()) {
      daysOfWeek.append(program.getDayOfWeek().get(0).substring(0, 2));

      for (int i = 1; i < program.getDayOfWeek().size(); i++) {
        daysOfWeek
            .append(",")
            .append(program.getDayOfWeek().get(i).substring(0, 2));
      }

      return daysOfWeek.toString().toUpperCase();
    }

    return null;
  }

  /**
   * Reinterprets a wall-clock time from the API zone as device time and returns it as "yyyy-MM-dd
   * HH:mm:ss", the pattern every caller parses with.
   */
  private static String convertAPITimeZoneToDeviceTimeZone(SimpleDateFormat simpleDateFormat,
      String inputText, String APITimeZone) {
    Date date1;
    String outPutString = "00-00-0000 00:00";
    try {

      // Sets the zone on the caller's formatter itself, so the formatter keeps this zone after the
      // call.
      simpleDateFormat
          .setTimeZone(java.util.TimeZone.getTimeZone(APITimeZone));
      date1 = simpleDateFormat.parse(inputText);

      SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
          "yyyy-MM-dd HH:mm:ss");
      // The output is written in the device zone, so parsing it back with a default-zone formatter
      // recovers the original instant.
      simpleDateFormat2.setTimeZone(TimeZone.getDefault());
      outPutString = simpleDateFormat2.format(date1);

    } catch (Exception e) {
    }
    return outPutString;
  }
}
