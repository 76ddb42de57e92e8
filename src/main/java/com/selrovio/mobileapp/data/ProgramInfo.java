/*
 * Holds one program's details and lets them travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order into a new instance, so the writes and the reads must always change together.
 * The nested EventDateRange follows the same pattern. It is written inside the outer parcel as a
 * typed list, and its own CREATOR rebuilds each entry.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Details of a program (a series of sessions members sign up for as a whole).
 */
public class ProgramInfo implements Parcelable {

    /**
     * Rebuilds a ProgramInfo by reading values in exactly the order writeToParcel wrote them; a
     * read out of step would put a value into the wrong field and shift every later one.
     */
    public static final Creator<ProgramInfo> CREATOR = new Creator<ProgramInfo>() {
        @Override
        public ProgramInfo createFromParcel(Parcel in) {
            ProgramInfo p = new ProgramInfo();
            // readValue pairs with writeValue, which stores a type tag with the value, so a null
            // itemId comes back as null rather than 0; the cast restores the Integer type.
            p.itemId = (Integer) in.readValue(Integer.class.getClassLoader());
            p.programName = in.readString();
            p.description = in.readString();
            p.startTime = in.readString();
            p.endTime = in.readString();
            p.memberFee = in.readString();
            // These readers pair with writeStringList and writeTypedList below; a list written as
            // null comes back as null.
            p.dayOfWeek = in.createStringArrayList();
            // Each element is rebuilt by EventDateRange.CREATOR, the reader that matches the
            // element writer writeTypedList uses.
            p.eventDateRange = in.createTypedArrayList(EventDateRange.CREATOR);
            return p;
        }

        @Override
        public ProgramInfo[] newArray(int size) {
            return new ProgramInfo[size];
        }
    };

    private Integer itemId;
    private String programName;
    private String description;
    private String startTime;
    private String endTime;
    private String memberFee;
    private List<String> dayOfWeek;
    private List<EventDateRange> eventDateRange;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(String memberFee) {
        this.memberFee = memberFee;
    }

    public List<String> getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(List<String> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public List<EventDateRange> getEventDateRange() {
        return eventDateRange;
    }

    public void setEventDateRange(List<EventDateRange> eventDateRange) {
        this.eventDateRange = eventDateRange;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the layout the CREATOR reads, so adding a field means adding it
     * at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeInt keeps a null itemId representable.
        dest.writeValue(itemId);
        dest.writeString(programName);
        dest.writeString(description);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(memberFee);
        dest.writeStringList(dayOfWeek);
        dest.writeTypedList(eventDateRange);
    }

    /**
     * The next session of the program and the end of its last one.
     */
    public static class EventDateRange implements Parcelable {

        /**
         * Reads the three strings in the order nextEventStart, nextEventEnd, lastEventEnd,
         * matching this class's writeToParcel.
         */
        public static final Creator<EventDateRange> CREATOR = new Creator<EventDateRange>() {
            @Override
            public EventDateRange createFromParcel(Parcel in) {
                EventDateRange r = new EventDateRange();
                r.nextEventStart = in.readString();
                r.nextEventEnd = in.readString();
                r.lastEventEnd = in.readString();
                return r;
            }

            @Override
            public EventDateRange[] newArray(int size) {
                return new EventDateRange[size];
            }
        };

        /**
         * Times are kept as the strings received; nothing here parses them.
         */
        private String nextEventStart;
        private String nextEventEnd;
        private String lastEventEnd;

        public String getNextEventStart() {
            return nextEventStart;
        }

        public void setNextEventStart(String nextEventStart) {
            this.nextEventStart = nextEventStart;
        }

        public String getNextEventEnd() {
            return nextEventEnd;
        }

        public void setNextEventEnd(String nextEventEnd) {
            this.nextEventEnd = nextEventEnd;
        }

        public String getLastEventEnd() {
            return lastEventEnd;
        }

        public void setLastEventEnd(String lastEventEnd) {
            this.lastEventEnd = lastEventEnd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nextEventStart);
            dest.writeString(nextEventEnd);
            dest.writeString(lastEventEnd);
        }
    }
}
