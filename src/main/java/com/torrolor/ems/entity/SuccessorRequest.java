/*
 * Holds one successor request record that serves both as a Room table row and as a Gson-mapped
 * JSON object, so the same instance can be read from a server reply and stored locally without
 * conversion. Each field takes its JSON key from @SerializedName, while Room names the column
 * after the Java field, so the two naming schemes differ only in letter case. Dates and times are
 * kept as plain strings, with no parsing or validation in this class.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class SuccessorRequest {
    /**
     * The key is boxed so it can be null, and with autoGenerate Room treats a null key as unset on
     * insert and lets SQLite assign the next id. A key received in JSON is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("SuccessorRequestID")
    @Expose
    private Integer successorRequestID;

    @SerializedName("SessionID")
    @Expose
    private Integer sessionID;

    /**
     * The teacher id is a String, while the session and request ids are Integer, so it is stored
     * as TEXT and any query compares it as text.
     */
    @SerializedName("SuccessorTeacherID")
    @Expose
    private String successorTeacherID;

    @SerializedName("RequestText")
    @Expose
    private String requestText;

    @SerializedName("AnswerText")
    @Expose
    private String answerText;

    @SerializedName("RequestDate")
    @Expose
    private String requestDate;

    @SerializedName("RequestTime")
    @Expose
    private String requestTime;

    @SerializedName("AnswerDate")
    @Expose
    private String answerDate;

    @SerializedName("AnswerTime")
    @Expose
    private String answerTime;

    /**
     * This is a primitive long, so a JSON reply without StatusID leaves it at 0 rather than null,
     * unlike the boxed Integer ids above.
     */
    @SerializedName("StatusID")
    @Expose
    private long statusID;

    /**
     * Stored as the raw text from the server, and nothing in this class compares or orders sync
     * stamps.
     */
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    public Integer getSuccessorRequestID() {
        return successorRequestID;
    }

    public void setSuccessorRequestID(Integer successorRequestID) {
        this.successorRequestID = successorRequestID;
    }

    public Integer getSessionID() {
        return sessionID;
    }

    public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
    }

    public String getSuccessorTeacherID() {
        return successorTeacherID;
    }

    public void setSuccessorTeacherID(String successorTeacherID) {
        this.successorTeacherID = successorTeacherID;
    }

    public String getRequestText() {
        return requestText;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public long getStatusID() {
        return statusID;
    }

    public void setStatusID(long statusID) {
        this.statusID = statusID;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }
}
