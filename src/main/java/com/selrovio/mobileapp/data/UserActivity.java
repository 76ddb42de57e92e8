/*
 * Holds one scheduled activity of a user as a Room row in user_activities and turns its fields
 * into two display lines. The eventType string picks the layout: getLine1 and getLine2 switch on
 * it against the lowercase constants, and generateStringFromValues joins the chosen fields with
 * commas. When the type is reservation, that join also adds resourcesInfo on a new line. getLine2
 * ends every line with getDurationWithDot, and canBeCancelled combines eventType with the stored
 * canBeCanceled flag.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.TextUtil;

@Entity(tableName = "user_activities")
public class UserActivity {

    /**
     * Event type values compared against eventType; String switch and equals are case-sensitive,
     * so stored values must match these exactly.
     */
    private static final String PROGRAM = "program";
    private static final String GROUP = "group";
    private static final String QUICK = "quick";
    private static final String PREPAID = "prepaid";
    private static final String CHILDCARE = "childcare";
    private static final String PERSONAL = "personal";
    private static final String RESERVATION = "reservation";
    private static final String SEASON = "season";
    private static final String RAIN = "rain";
    private static final String LEAGUE = "league";
    private static final String CAMP = "camp";

    @PrimaryKey
    private int eventId;
    private String userId;
    private String date;
    @NonNull
    private String eventType;
    @NonNull
    private String startTime;
    @NonNull
    private String itemName;
    private String lessonTerminology;
    private String instructor;
    private String duration;
    private String department;
    private String entity;
    private boolean canBeCanceled;
    private String resourcesInfo;
    private String attendee;
    private int scheduleId;

    /**
     * First display line, chosen by eventType. Personal and prepaid join the department and
     * getLessonTerminology with a space, so Tennis and Lesson give Tennis Lesson. Season, rain and
     * reservation format activity_reservation with the department. Program, quick, camp, league
     * and unknown types return itemName as is.
     */
    public String getLine1() {
        switch (getEventType()) {
            case PROGRAM:
                return getItemName();
            case PERSONAL:
            case PREPAID:
                return getDepartment() + " " + getLessonTerminology();
            case GROUP:
                return generateStringFromValues(getItemName());
            case QUICK:
                return getItemName();
            case SEASON:
            case RAIN:
            case RESERVATION:
                return AppAdapter.resources().getString(R.string.activity_reservation, getDepartment());
            case CAMP:
            case LEAGUE:
            default:
                return getItemName();
        }
    }

    /**
     * Second display line: comma-joined details per type, followed by the bullet and duration.
     * Childcare joins entity, resourcesInfo and the attendee's first name, so Main Center, Room 3
     * and Ann Lee give Main Center, Room 3, Ann before the duration suffix.
     */
    @RequiresApi(api = 28)
    public String getLine2() {
        switch (getEventType()) {
            case CHILDCARE: {
                String resource = getResourcesInfo();
                String attendee = getAttendee();
                String firstName = getFirstName(attendee);
                return generateStringFromValues(getEntity(), resource, firstName) + getDurationWithDot();
            }
            case PERSONAL:
            case PREPAID:
                return generateStringFromValues(getEntity(), getInstructor()) + getDurationWithDot();
            case SEASON:
            case RAIN:
            case RESERVATION:
                // Only entity is passed here, but for reservation the joiner appends resourcesInfo
                // itself, giving Main Center with Room 3 on the next line; season and rain get
                // entity alone.
                return generateStringFromValues(getEntity()) + getDurationWithDot();
            case PROGRAM:
                return generateStringFromValues(getEntity(), getDepartment()) + getDurationWithDot();
            case GROUP:
            case QUICK:
            case LEAGUE:
            case CAMP:
            default:
                return generateStringFromValues(getEntity(), getDepartment()) + getDurationWithDot();
        }
    }

    /**
     * Returns the text before the first space, or the whole string when it has no space, so Ann
     * Lee gives Ann; null or empty input gives an empty string.
     */
    private String getFirstName(String attendee) {
        if (attendee != null && !attendee.isEmpty() && attendee.contains(" "))
            return attendee.split(" ")[0];
        else if (attendee != null && !attendee.isEmpty())
            return attendee;
        return "";
    }

    /**
     * Duration comes through getDuration, so it has already passed through
     * TextUtil.makeUpperCaseFirst.
     */
    public String getDurationWithDot() {
        return " \u2022 " + getDuration();
    }

    /**
     * Keeps the values that TextUtil.isEmpty does not flag and separates them with a comma and
     * space, so Tennis and Court A give Tennis, Court A; a null or zero-length array leaves the
     * start string.
     */
    private String generateStringFromValues(String... values) {
        String c = "";
        if (values != null && values.length > 0) {
            for (String value : values) {
                if (!TextUtil.isEmpty(value)) {
                    if (!TextUtil.isEmpty(c)) c += ", ";
                    c += value;
                }
            }
        }
        // For reservation, resourcesInfo is always appended, with a newline only when both it and
        // the joined text are non-empty, so Tennis, Court A with Net 2 becomes Tennis, Court A
        // then Net 2 below. getResourcesInfo turns null into an empty string, so equals needs no
        // null check.
        if (getEventType().equals(RESERVATION)) {
            if (!getResourcesInfo().equals("") && !TextUtil.isEmpty(c)) c += "\n";
            c += getResourcesInfo();
        }
        return c;
    }

    /**
     * Only for testing
     *
     * @param values values
     * @return string
     */
    @VisibleForTesting
    public String callGenerateStringFromValuesMethodFromTestClass(String... values) {
        // Delegates unchanged; the reservation suffix still depends on this instance's eventType.
        return generateStringFromValues(values);
    }

    /**
     * True only when canBeCanceled is set and the type is reservation or childcare; the
     * constant-first equals calls return false on a null eventType.
     */
    public boolean canBeCancelled() {
        return (RESERVATION.equals(getEventType())) && isCanBeCanceled() || CHILDCARE.equals(getEventType()) && isCanBeCanceled();
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getDuration() {
        return TextUtil.makeUpperCaseFirst(duration);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getLessonTerminology() {
        return TextUtil.makeUpperCaseFirst(lessonTerminology);
    }

    public void setLessonTerminology(String lessonTerminology) {
        this.lessonTerminology = lessonTerminology;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public boolean isCanBeCanceled() {
        return canBeCanceled;
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    /**
     * Null becomes an empty string, which generateStringFromValues relies on when it calls equals
     * on this value and appends it.
     */
    public String getResourcesInfo() {
        return resourcesInfo == null ? "" : resourcesInfo;
    }

    public void setResourcesInfo(String resourcesInfo) {
        this.resourcesInfo = resourcesInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAttendee() {
        return attendee;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }
}
