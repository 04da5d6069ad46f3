/*
 * Holds one makeup time slot as a Room table row and a Gson-mapped record, and builds display text
 * for it. The nine @Expose fields take their JSON keys from @SerializedName. The three title
 * fields supply the readable day, time and place that toString and getTimeGap print. Nothing is
 * validated, and both text methods read the fields as they stand at call time.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class MakeupGapTime {
    /**
     * A boxed Integer key, so it stays null until it is set or read in.
     */
    @Expose
    @SerializedName("MakeupGapTimeID")
    @PrimaryKey
    private Integer makeupGapTimeID;

    @Expose
    @SerializedName("TermID")
    private Integer termID;

    @Expose
    @SerializedName("WeekDayID")
    private Integer weekDayID;

    @Expose
    @SerializedName("TimeRangeID")
    private Integer timeRangeID;

    @Expose
    @SerializedName("MakeupDate")
    private String makeupDate;

    /**
     * Holds only the id. This entity declares no Room foreign key, so nothing checks that the
     * value matches an existing PlaceRelation row.
     */
    @Expose
    @SerializedName("PlaceRelationID")
    private Integer placeRelationID;

    @Expose
    @SerializedName("ScheduleID")
    private Integer scheduleID;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    @ColumnInfo(name = "timetitle")
    private String timetitle;

    @ColumnInfo(name = "daytitle")
    private String daytitle;

    @ColumnInfo(name = "placetitle")
    private String placetitle;

    public Integer getMakeupGapTimeID() {
        return makeupGapTimeID;
    }

    public void setMakeupGapTimeID(Integer makeupGapTimeID) {
        this.makeupGapTimeID = makeupGapTimeID;
    }

    public Integer getTermID() {
        return termID;
    }

    public void setTermID(Integer termID) {
        this.termID = termID;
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

    public String getMakeupDate() {
        return makeupDate;
    }

    public void setMakeupDate(String makeupDate) {
        this.makeupDate = makeupDate;
    }

    public Integer getPlaceRelationID() {
        return placeRelationID;
    }

    public void setPlaceRelationID(Integer placeRelationID) {
        this.placeRelationID = placeRelationID;
    }

    public Integer getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(Integer scheduleID) {
        this.scheduleID = scheduleID;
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

    public String getTimetitle() {
        return timetitle;
    }

    public void setTimetitle(String timetitle) {
        this.timetitle = timetitle;
    }

    public String getDaytitle() {
        return daytitle;
    }

    public void setDaytitle(String daytitle) {
        this.daytitle = daytitle;
    }

    public String getPlacetitle() {
        return placetitle;
    }

    public void setPlacetitle(String placetitle) {
        this.placetitle = placetitle;
    }

    @Override
    public String toString() {
        // Joins the day, the date in parentheses, a fixed label after two spaces, the time, and
        // then the place on a new line. For daytitle D, makeupDate M, timetitle T and placetitle
        // P, the result is "D(M)  label T", a newline, then "P". Any null field prints as the text
        // null.
        return daytitle + "(" + makeupDate + ")  ساعت " + timetitle + "\n" + placetitle;
    }

    public String  getTimeGap(){
        // Builds the same text as toString but leaves out the line break and the place, so D, M
        // and T give "D(M)  label T".
        return daytitle + "(" + makeupDate + ")  ساعت " + timetitle;
    }
}
