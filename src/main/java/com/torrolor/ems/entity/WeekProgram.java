/*
 * Places a class into a weekly timetable slot by combining a week title id, a weekday id and a
 * time range id, with a status and a sync stamp, stored by Room and filled from JSON by Gson.
 * These ids match WeekDay and TimeRange rows by value only. No foreign key or index is declared,
 * so nothing here prevents a reference to a missing row.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class WeekProgram {
    @PrimaryKey
    @SerializedName("WeekProgramID")
    @Expose
    private Integer weekProgramID;

    /**
     * Every id here is a boxed Integer, so a key missing from the JSON stays null rather than 0
     * and is stored as NULL.
     */
    @SerializedName("WeekTitleID")
    @Expose
    private Integer weekTitleID;

    @SerializedName("WeekDayID")
    @Expose
    private Integer weekDayID;

    @SerializedName("TimeRangeID")
    @Expose
    private Integer timeRangeID;

    @SerializedName("ClassID")
    @Expose
    private Integer classID;

    @SerializedName("StatusID")
    @Expose
    private Integer statusID;

    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    public Integer getWeekProgramID() {
        return weekProgramID;
    }

    public void setWeekProgramID(Integer weekProgramID) {
        this.weekProgramID = weekProgramID;
    }

    public Integer getWeekTitleID() {
        return weekTitleID;
    }

    public void setWeekTitleID(Integer weekTitleID) {
        this.weekTitleID = weekTitleID;
    }

    public Integer getWeekDayID() {
        return weekDayID;
    }

    public void setWeekDayID(Integer weekDayID) {
        this.weekDayID = weekDayID;
    }

    public Integer getTimeRangeID() {
        return timeRangeID;
    }

    public void setTimeRangeID(Integer timeRangeID) {
        this.timeRangeID = timeRangeID;
    }

    public Integer getClassID() {
        return classID;
    }

    public void setClassID(Integer classID) {
        this.classID = classID;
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


}
