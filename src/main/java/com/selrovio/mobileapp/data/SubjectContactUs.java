package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subject that a contact-us message can be about; kept in the contact_us_subjects table.
 */
@Entity(tableName = "contact_us_subjects")
public class SubjectContactUs {

    /**
     * Room does not generate this key, so each row needs its own id. An id never set stays 0, and
     * a repeated id conflicts.
     */
    @PrimaryKey
    private int id;
    private String subject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
