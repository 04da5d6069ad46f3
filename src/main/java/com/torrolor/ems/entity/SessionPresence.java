/*
 * SessionPresence records one presence entry for a session ID and a register ID, stored in Room
 * and shaped for JSON with capitalized keys. Besides those IDs it holds a date string, a status,
 * reason text, a DelayID and an IsSend flag. Its methods only get or set these values.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class SessionPresence {

    /**
     * Room generates presenceID: a long left at 0 on insert is treated as unset and receives a new
     * row ID, while a nonzero value parsed from PresenceID is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("PresenceID")
    private long presenceID;

    @Expose
    @SerializedName("SessionID")
    private Integer sessionID;

    @Expose
    @SerializedName("RegisterID")
    private Integer registerID;

    /**
     * presenceDate is stored as raw text and never parsed here.
     */
    @Expose
    @SerializedName("PresenceDate")
    private String presenceDate;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    @Expose
    @SerializedName("PresenceReason")
    private String PresenceReason;

    /**
     * IsSend starts at 1 for objects built through the empty constructor, including Gson-parsed
     * ones whose JSON lacks the IsSend key.
     */
    @Expose
    @SerializedName("IsSend")
    private Integer IsSend = 1;

    @Expose
    @SerializedName("DelayID")
    private Integer DelayID;

    public long getPresenceID() {
        return presenceID;
    }

    public void setPresenceID(long presenceID) {
        this.presenceID = presenceID;
    }

    public Integer getSessionID() {
        return sessionID;
    }

    public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
    }

    public Integer getRegisterID() {
        return registerID;
    }

    public void setRegisterID(Integer registerID) {
        this.registerID = registerID;
    }

    public String getPresenceDate() {
        return presenceDate;
    }

    public void setPresenceDate(String presenceDate) {
        this.presenceDate = presenceDate;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    public String getPresenceReason() {
        return PresenceReason;
    }

    public void setPresenceReason(String presenceReason) {
        PresenceReason = presenceReason;
    }

    public Integer getIsSend() {
        return IsSend;
    }

    public void setIsSend(Integer isSend) {
        IsSend = isSend;
    }

    public Integer getDelayID() {
        return DelayID;
    }

    public void setDelayID(Integer delayID) {
        DelayID = delayID;
    }
}
