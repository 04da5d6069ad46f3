/*
 * Carries the details of a teacher-switch request as a plain Gson object. It has no Room
 * annotations, so Room never stores it, and it exists only to be built, serialized and exchanged.
 * Its JSON keys are camelCase and match the field names, unlike the PascalCase keys of the stored
 * entities. Every value is a String, including the ids, the session number and the date.
 */
package com.torrolor.ems.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchTeacher {
    @SerializedName("personID")
    @Expose
    private String personID;

    /**
     * Held as a String, unlike the Integer session id in SuccessorRequest, so a value moved
     * between the two types needs an explicit conversion.
     */
    @SerializedName("sessionID")
    @Expose
    private String sessionID;

    @SerializedName("requestText")
    @Expose
    private String requestText;

    @SerializedName("teacherName")
    @Expose
    private String teacherName;

    @SerializedName("termTitle")
    @Expose
    private String termTitle;

    @SerializedName("levelTitle")
    @Expose
    private String levelTitle;

    @SerializedName("groupTitle")
    @Expose
    private String groupTitle;

    @SerializedName("sessionNumber")
    @Expose
    private String sessionNumber;

    @SerializedName("sessionDate")
    @Expose
    private String sessionDate;

    /**
     * Starts as an empty string rather than null. Gson omits null fields by default, so this keeps
     * a token key in the output even when no token was set. Because the class has a no-arg
     * constructor, a reply that lacks the key also keeps this empty default.
     */
    @SerializedName("token")
    @Expose
    private String token ="";

    public String getPersonID() {
        return personID;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getRequestText() {
        return requestText;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTermTitle() {
        return termTitle;
    }

    public void setTermTitle(String termTitle) {
        this.termTitle = termTitle;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getSessionNumber() {
        return sessionNumber;
    }

    public void setSessionNumber(String sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
