/*
 * Room table of classes that is also the Gson model for the server's JSON. Each exposed field maps
 * one JSON key to a column of the same field name, while four public fields carry no @Expose and
 * are stored only on the device. The other class files here refer to the same server ID scheme,
 * such as OrganizationID, StatusID and DateTimeSync. Callers fill it either by Gson parsing or by
 * Room loading a row, and then read it through the getters.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Class {
    /**
     * ClassID from the server is the row key with no autoGenerate, so the server value is what
     * Room stores, and a second object with the same ClassID collides with the existing row.
     */
    @Expose
    @SerializedName("ClassID")
    @PrimaryKey
    private Integer classID;
    @Expose
    @SerializedName("ChartEducationID")
    private Integer chartEducationID;
    @Expose
    @SerializedName("TermID")
    private Integer termID;
    /**
     * A primitive long, unlike the boxed ID fields, so a missing TeacherID parses and stores as 0
     * rather than null.
     */
    @Expose
    @SerializedName("TeacherID")
    private long teacherID;
    @Expose
    @SerializedName("PlaceRelationID")
    private Integer placeRelationID;
    @Expose
    @SerializedName("EducationTypeID")
    private Integer educationTypeID;
    @Expose
    @SerializedName("GenderID")
    private Integer genderID;
    @Expose
    @SerializedName("ClassGroupNo")
    private Integer classGroupNo;
    /**
     * The class and exam dates are kept as the raw strings from the JSON, with no parsing here, so
     * any date comparison has to parse them first.
     */
    @Expose
    @SerializedName("ClassStartDate")
    private String classStartDate;
    @Expose
    @SerializedName("ClassEndDate")
    private String classEndDate;
    @Expose
    @SerializedName("MidTermExamDate")
    private String midTermExamDate;
    @Expose
    @SerializedName("FinalTermExamDate")
    private String finalTermExamDate;
    @Expose
    @SerializedName("MaxCapacity")
    private Integer maxCapacity;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    @Expose
    @SerializedName("OrganizationID")
    private Integer organizationID;
    @Expose
    @SerializedName("MinCapacity")
    private Integer minCapacity;
    @Expose
    @SerializedName("ClassRealTimeRange")
    private String classRealTimeRange;
    /**
     * Sync stamp string as sent by the server; it is stored and returned unchanged.
     */
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    @ColumnInfo(name = "issucrequest")
    public boolean issucrequest;
    /**
     * weektitle and LevelTitle have no accessors, so callers read and write the public fields
     * directly.
     */
    @ColumnInfo(name = "weektitle")
    public String weektitle;
    @ColumnInfo(name = "BranchID")
    public Integer BranchID;
    @ColumnInfo(name = "LevelTitle")
    public String LevelTitle;

    public boolean isIssucrequest() {
        return issucrequest;
    }

    public void setIssucrequest(boolean issucrequest) {
        this.issucrequest = issucrequest;
    }

    public Integer getClassID() {
        return classID;
    }

    public void setClassID(Integer classID) {
        this.classID = classID;
    }

    public Integer getChartEducationID() {
        return chartEducationID;
    }

    public void setChartEducationID(Integer chartEducationID) {
        this.chartEducationID = chartEducationID;
    }

    public Integer getTermID() {
        return termID;
    }

    public void setTermID(Integer termID) {
        this.termID = termID;
    }

    public long getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(long teacherID) {
        this.teacherID = teacherID;
    }

    public Integer getPlaceRelationID() {
        return placeRelationID;
    }

    public void setPlaceRelationID(Integer placeRelationID) {
        this.placeRelationID = placeRelationID;
    }

    public Integer getEducationTypeID() {
        return educationTypeID;
    }

    public void setEducationTypeID(Integer educationTypeID) {
        this.educationTypeID = educationTypeID;
    }

    public Integer getGenderID() {
        return genderID;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    public Integer getClassGroupNo() {
        return classGroupNo;
    }

    public void setClassGroupNo(Integer classGroupNo) {
        this.classGroupNo = classGroupNo;
    }

    public String getClassStartDate() {
        return classStartDate;
    }

    public void setClassStartDate(String classStartDate) {
        this.classStartDate = classStartDate;
    }

    public String getClassEndDate() {
        return classEndDate;
    }

    public void setClassEndDate(String classEndDate) {
        this.classEndDate = classEndDate;
    }

    public String getMidTermExamDate() {
        return midTermExamDate;
    }

    public void setMidTermExamDate(String midTermExamDate) {
        this.midTermExamDate = midTermExamDate;
    }

    public String getFinalTermExamDate() {
        return finalTermExamDate;
    }

    public void setFinalTermExamDate(String finalTermExamDate) {
        this.finalTermExamDate = finalTermExamDate;
    }

    public Integer getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(Integer maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Integer getBranchID() {
        return BranchID;
    }

    /**
     * Writes the public BranchID column field, the same field that callers can also set directly.
     */
    public void setBranchID(Integer branchID) {
        BranchID = branchID;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public Integer getMinCapacity() {
        return minCapacity;
    }

    public void setMinCapacity(Integer minCapacity) {
        this.minCapacity = minCapacity;
    }

    public String getClassRealTimeRange() {
        return classRealTimeRange;
    }

    public void setClassRealTimeRange(String classRealTimeRange) {
        this.classRealTimeRange = classRealTimeRange;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }
}
