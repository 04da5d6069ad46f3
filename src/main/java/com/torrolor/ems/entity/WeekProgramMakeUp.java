/*
 * Holds one makeup row of a week program as plain fields with getters and setters and no other
 * logic. It carries no @Entity annotation, so Room creates no table for it. Each @ColumnInfo name
 * ties a field to the result column of the same name when Room fills the object from a query.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;

public class WeekProgramMakeUp {
    /**
     * Primitive int, so it reads 0 until set, unlike the String fields, which stay null.
     */
    @ColumnInfo(name = "Type1")
    private int Type1;
    @ColumnInfo(name = "WeekDayTitle")
    private String WeekDayTitle;
    @ColumnInfo(name = "StartTime")
    private String StartTime;
    @ColumnInfo(name = "TimeRangeTitle")
    private String TimeRangeTitle;
    @ColumnInfo(name = "MakeupDate")
    private String MakeupDate;
    @ColumnInfo(name = "LevelTitle")
    private String LevelTitle;

    /**
     * Like StartTime, it is held as text, with no parsing or range check here.
     */
    @ColumnInfo(name = "EndTime")
    private String EndTime;

    public int getType1() {
        return Type1;
    }

    public void setType1(int type1) {
        Type1 = type1;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getTimeRangeTitle() {
        return TimeRangeTitle;
    }

    public void setTimeRangeTitle(String timeRangeTitle) {
        TimeRangeTitle = timeRangeTitle;
    }

    public String getMakeupDate() {
        return MakeupDate;
    }

    public void setMakeupDate(String makeupDate) {
        MakeupDate = makeupDate;
    }

    public String getLevelTitle() {
        return LevelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        LevelTitle = levelTitle;
    }

    public String getWeekDayTitle() {
        return WeekDayTitle;
    }

    public void setWeekDayTitle(String weekDayTitle) {
        WeekDayTitle = weekDayTitle;
    }
}
