/*
 * Records an entry that links a teacher to a term, a time range and a weekday by id. It is stored
 * only through Room, since it has no Gson annotations. The isSend int flag begins at 0 for every
 * new object.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class TimeSheet {
    /**
     * With autoGenerate on a primitive int, Room treats 0 as unset and assigns a new id on insert,
     * so a freshly built object gets its key from the database.
     */
    @PrimaryKey( autoGenerate = true)
    private int TimeSheetID;
    private int TermID ;
    private int TimeRangeID;
    private int WeekDayID;
    private String TeacherID;
    private int StatusID;
    private int isSend= 0;

    public int getTimeSheetID() {
        return TimeSheetID;
    }

    public void setTimeSheetID(int timeSheetID) {
        TimeSheetID = timeSheetID;
    }

    public int getTermID() {
        return TermID;
    }

    public void setTermID(int termID) {
        TermID = termID;
    }

    public int getTimeRangeID() {
        return TimeRangeID;
    }

    public void setTimeRangeID(int timeRangeID) {
        TimeRangeID = timeRangeID;
    }

    public int getWeekDayID() {
        return WeekDayID;
    }

    public void setWeekDayID(int weekDayID) {
        WeekDayID = weekDayID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }


    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }
}
