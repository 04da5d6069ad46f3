/*
 * Models a named time slot with start and end times, separate male and female titles, a status and
 * a sync stamp, stored by Room and mapped from JSON by Gson. A weekDay value can be attached in
 * memory to pair the slot with a day, but it is neither stored nor exposed for JSON. toString
 * gives the general title, so the object can be displayed directly.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class TimeRange {
    @PrimaryKey
    @SerializedName("TimeRangeID")
    @Expose
    private Integer timeRangeID;

    /**
     * Start and end are plain strings, and nothing checks that the end comes after the start.
     */
    @SerializedName("StartTime")
    @Expose
    private String startTime;

    @SerializedName("EndTime")
    @Expose
    private String endTime;

    @SerializedName("TimeRangeTitle")
    @Expose
    private String timeRangeTitle;

    @SerializedName("TimeRangeMaleTitle")
    @Expose
    private String timeRangeMaleTitle;

    @SerializedName("TimeRangeFemaleTitle")
    @Expose
    private String timeRangeFemaleTitle;

    @SerializedName("StatusID")
    @Expose
    private Integer statusID;

    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    @Ignore
    private int weekDay;

    public Integer getTimeRangeID() {
        return timeRangeID;
    }

    public void setTimeRangeID(Integer timeRangeID) {
        this.timeRangeID = timeRangeID;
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

    public String getTimeRangeTitle() {
        return timeRangeTitle;
    }

    public void setTimeRangeTitle(String timeRangeTitle) {
        this.timeRangeTitle = timeRangeTitle;
    }

    public String getTimeRangeMaleTitle() {
        return timeRangeMaleTitle;
    }

    public void setTimeRangeMaleTitle(String timeRangeMaleTitle) {
        this.timeRangeMaleTitle = timeRangeMaleTitle;
    }

    public String getTimeRangeFemaleTitle() {
        return timeRangeFemaleTitle;
    }

    public void setTimeRangeFemaleTitle(String timeRangeFemaleTitle) {
        this.timeRangeFemaleTitle = timeRangeFemaleTitle;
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

    @Override
    public String toString() {
        return timeRangeTitle;
    }


    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }
}
