/*
 * Session is one class session stored in Room and exchanged as JSON. Its @Expose fields carry the
 * server's keys. WeekDayTitle and TimeRangeTitle are named Room columns with no JSON annotations,
 * and change and isNoteChange are further unannotated columns. A Gson set to honor only @Expose
 * therefore leaves those four fields out of both parsing and output. Gson and Room build instances
 * through the empty constructor, so the field initializers supply defaults whenever a JSON key is
 * absent.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Session {
    @PrimaryKey
    @Expose
    @SerializedName("SessionID")
    private Integer sessionID;

    @Expose
    @SerializedName("SessionNo")
    private Integer sessionNo;

    /**
     * sessionDate starts as an empty string, not null, so code that reads it before a date arrives
     * gets "" rather than a null reference.
     */
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate = "";

    @Expose
    @SerializedName("ClassID")
    private Integer classID;

    @Expose
    @SerializedName("TimeRangeID")
    private Integer timeRangeID;

    @Expose
    @SerializedName("WeekDayID")
    private Integer weekDayID;

    @Expose
    @SerializedName("SessionTypeID")
    private Integer sessionTypeID;

    @Expose
    @SerializedName("MakeupGapTimeID")
    private Integer makeupGapTimeID;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    @Expose
    @SerializedName("NoteClassSession")
    private String NoteClassSession;

    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    @ColumnInfo(name = "WeekDayTitle")
    private String WeekDayTitle;

    @ColumnInfo(name = "TimeRangeTitle")
    private String TimeRangeTitle;


    /**
     * change and isNoteChange both start at 0. change is a primitive int and cannot be null, while
     * isNoteChange is a boxed Integer and can be set to null through its setter.
     */
    private int change = 0;

    private Integer isNoteChange = 0;

    public Session() {
    }

    public Integer getSessionID() {
        return sessionID;
    }

    public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
    }

    public Integer getSessionNo() {
        return sessionNo;
    }

    public void setSessionNo(Integer sessionNo) {
        this.sessionNo = sessionNo;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public Integer getClassID() {
        return classID;
    }

    public void setClassID(Integer classID) {
        this.classID = classID;
    }

    public Integer getTimeRangeID() {
        return timeRangeID;
    }

    public void setTimeRangeID(Integer timeRangeID) {
        this.timeRangeID = timeRangeID;
    }

    public Integer getWeekDayID() {
        return weekDayID;
    }

    public void setWeekDayID(Integer weekDayID) {
        this.weekDayID = weekDayID;
    }

    public Integer getSessionTypeID() {
        return sessionTypeID;
    }

    public void setSessionTypeID(Integer sessionTypeID) {
        this.sessionTypeID = sessionTypeID;
    }

    public Integer getMakeupGapTimeID() {
        return makeupGapTimeID;
    }

    public void setMakeupGapTimeID(Integer makeupGapTimeID) {
        this.makeupGapTimeID = makeupGapTimeID;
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

    public String getWeekDayTitle() {
        return WeekDayTitle;
    }

    public void setWeekDayTitle(String weekDayTitle) {
        WeekDayTitle = weekDayTitle;
    }

    public String getTimeRangeTitle() {
        return TimeRangeTitle;
    }

    public void setTimeRangeTitle(String timeRangeTitle) {
        TimeRangeTitle = timeRangeTitle;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public String getNoteClassSession() {
        return NoteClassSession;
    }

    public void setNoteClassSession(String noteClassSession) {
        NoteClassSession = noteClassSession;
    }

    public Integer getIsNoteChange() {
        return isNoteChange;
    }

    public void setIsNoteChange(Integer isNoteChange) {
        this.isNoteChange = isNoteChange;
    }

    /**
     * toString puts a fixed label (Persian text) before sessionNo. With sessionNo 4 it yields the
     * label, a space and 4; with a null sessionNo the text ends in null.
     */
    @Override
    public String toString() {
        return "جلسه " + sessionNo;
    }
}
