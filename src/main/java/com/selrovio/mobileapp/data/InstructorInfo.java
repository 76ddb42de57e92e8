/*
 * Plain holder for an instructor's profile, made of five free-text fields, each null until set;
 * nothing here formats or checks them.
 */
package com.selrovio.mobileapp.data;

/**
 * Profile of an instructor.
 */
public class InstructorInfo {

    private String fullName;
    private String description;
    /**
     * Kept as text; nothing here parses it into a number.
     */
    private String experience;
    private String certifications;
    /**
     * A single string; any split into separate contact details is left to whoever reads it.
     */
    private String contactInfo;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCertifications() {
        return certifications;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }
}
