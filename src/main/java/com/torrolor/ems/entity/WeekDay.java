/*
 * Holds a weekday lookup row with a local title and an English title, stored by Room and filled
 * from JSON by Gson.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class WeekDay {
    /**
     * The id is taken from the data. TimeSheet and WeekProgram refer to a day by this same
     * WeekDayID value, but no foreign key is declared.
     */
    @PrimaryKey
    @SerializedName("WeekDayID")
    @Expose
    private Integer weekDayID;

    @SerializedName("WeekDayTitle")
    @Expose
    private String weekDayTitle;

    /**
     * Each language's title is stored in its own field rather than derived from the other.
     */
    @SerializedName("WeekDayTitleEn")
    @Expose
    private String weekDayTitleEn;

    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    public Integer getWeekDayID() {
        return weekDayID;
    }

    public void setWeekDayID(Integer weekDayID) {
        this.weekDayID = weekDayID;
    }

    public String getWeekDayTitle() {
        return weekDayTitle;
    }

    public void setWeekDayTitle(String weekDayTitle) {
        this.weekDayTitle = weekDayTitle;
    }

    public String getWeekDayTitleEn() {
        return weekDayTitleEn;
    }

    public void setWeekDayTitleEn(String weekDayTitleEn) {
        this.weekDayTitleEn = weekDayTitleEn;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }
}
