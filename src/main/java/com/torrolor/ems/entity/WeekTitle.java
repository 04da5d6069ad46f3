/*
 * Room entity for a week title record that Gson also reads from and writes to JSON. Every field
 * carries @Expose and @SerializedName, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * still maps it. The mapping uses the capitalized server keys rather than the field names. Room
 * stores one row per weekTitleID.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class WeekTitle {

    /**
     * Boxed Integer key without autoGenerate, so the value comes from the WeekTitleID JSON key
     * rather than being assigned by Room.
     */
    @PrimaryKey
    @Expose
    @SerializedName("WeekTitleID")
    private Integer weekTitleID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("WeekTitleEn")
    private String weekTitleEn;
    /**
     * Held as one string exactly as received; nothing here splits it into separate day ids.
     */
    @Expose
    @SerializedName("WeekDayIDs")
    private String weekDayIDs;
    @Expose
    @SerializedName("OrderNo")
    private Integer orderNo;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;


    public Integer getWeekTitleID() {
        return weekTitleID;
    }

    public void setWeekTitleID(Integer weekTitleID) {
        this.weekTitleID = weekTitleID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeekTitleEn() {
        return weekTitleEn;
    }

    public void setWeekTitleEn(String weekTitleEn) {
        this.weekTitleEn = weekTitleEn;
    }

    public String getWeekDayIDs() {
        return weekDayIDs;
    }

    public void setWeekDayIDs(String weekDayIDs) {
        this.weekDayIDs = weekDayIDs;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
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
