/*
 * A result shape for a Room query, not a table. Room copies the columns LevelParamTitle,
 * CountQuestion, StudentFName, StudentLName and StudentID into the matching fields, so the query
 * must name its result columns exactly that way.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;

public class StudentSummery {
    @ColumnInfo(name = "LevelParamTitle")
    private String LevelParamTitle;

    /**
     * CountQuestion is held as a String, so a numeric column arrives as text and must be parsed
     * before any arithmetic.
     */
    @ColumnInfo(name = "CountQuestion")
    private String CountQuestion;

    @ColumnInfo(name = "StudentFName")
    private String StudentFName;

    @ColumnInfo(name = "StudentLName")
    private String StudentLName;

    /**
     * StudentID is a long here, while Student and StudentItem use Integer and int for the same
     * name.
     */
    @ColumnInfo(name = "StudentID")
    private long StudentID;

    public String getLevelParamTitle() {
        return LevelParamTitle;
    }

    public void setLevelParamTitle(String levelParamTitle) {
        LevelParamTitle = levelParamTitle;
    }

    public String getCountQuestion() {
        return CountQuestion;
    }

    public void setCountQuestion(String countQuestion) {
        CountQuestion = countQuestion;
    }

    public String getStudentFName() {
        return StudentFName;
    }

    public void setStudentFName(String studentFName) {
        StudentFName = studentFName;
    }

    public String getStudentLName() {
        return StudentLName;
    }

    public void setStudentLName(String studentLName) {
        StudentLName = studentLName;
    }

    public long getStudentID() {
        return StudentID;
    }

    public void setStudentID(long studentID) {
        StudentID = studentID;
    }
}
