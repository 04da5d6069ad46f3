/*
 * Holds one row of the ChartEducation table, which Room builds from this class; Gson fills the
 * same object from JSON. Each @SerializedName maps a capitalized JSON key onto the lower-camel
 * field. @Expose marks the field for Gson builders that only handle exposed fields. All fields are
 * boxed types, so a missing JSON key or a NULL column stays null instead of becoming 0 or false.
 * The week program query joins Class to this table on ChartEducationID, and from here to Level on
 * LevelID.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class ChartEducation {

    /**
     * Primary key of the table; as a boxed Integer it stays null until it is set.
     */
    @PrimaryKey
    @SerializedName("ChartEducationID")
    @Expose
    private Integer chartEducationID;
    @SerializedName("ChartID")
    @Expose
    private Integer chartID;
    @SerializedName("ChartGroupID")
    @Expose
    private Integer chartGroupID;
    /**
     * Join key that the schedule query follows to Level to read LevelTitle.
     */
    @SerializedName("LevelID")
    @Expose
    private Integer levelID;
    /**
     * Kept as text, so leading zeros and non-digit characters survive.
     */
    @SerializedName("RecognitionNo")
    @Expose
    private String recognitionNo;
    @SerializedName("OrderNo")
    @Expose
    private Integer orderNo;
    @SerializedName("PrerequisiteLevelID")
    @Expose
    private Integer prerequisiteLevelID;
    @SerializedName("PrerequisiteCertificateID")
    @Expose
    private Integer prerequisiteCertificateID;
    @SerializedName("CompeerLevelID")
    @Expose
    private Integer compeerLevelID;
    /**
     * A Boolean object has three states: true, false, or null when the key is absent.
     */
    @SerializedName("PrerequisiteBothNeed")
    @Expose
    private Boolean prerequisiteBothNeed;
    /**
     * Integer rather than int, so a missing count stays null instead of defaulting to zero.
     */
    @SerializedName("SessionCount")
    @Expose
    private Integer sessionCount;
    /**
     * Free text with no length or content checks in this class.
     */
    @SerializedName("EduChartDescription")
    @Expose
    private String eduChartDescription;
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    /**
     * Sync time is kept as the raw string from JSON, with no parsing or format check here.
     */
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    /**
     * Room reads and writes the private fields through these getter and setter pairs, so each
     * column needs both.
     */
    public Integer getChartEducationID() {
        return chartEducationID;
    }

    public void setChartEducationID(Integer chartEducationID) {
        this.chartEducationID = chartEducationID;
    }

    public Integer getChartID() {
        return chartID;
    }

    public void setChartID(Integer chartID) {
        this.chartID = chartID;
    }

    public Integer getChartGroupID() {
        return chartGroupID;
    }

    public void setChartGroupID(Integer chartGroupID) {
        this.chartGroupID = chartGroupID;
    }

    public Integer getLevelID() {
        return levelID;
    }

    public void setLevelID(Integer levelID) {
        this.levelID = levelID;
    }

    public String getRecognitionNo() {
        return recognitionNo;
    }

    public void setRecognitionNo(String recognitionNo) {
        this.recognitionNo = recognitionNo;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getPrerequisiteLevelID() {
        return prerequisiteLevelID;
    }

    public void setPrerequisiteLevelID(Integer prerequisiteLevelID) {
        this.prerequisiteLevelID = prerequisiteLevelID;
    }

    public Integer getPrerequisiteCertificateID() {
        return prerequisiteCertificateID;
    }

    public void setPrerequisiteCertificateID(Integer prerequisiteCertificateID) {
        this.prerequisiteCertificateID = prerequisiteCertificateID;
    }

    public Integer getCompeerLevelID() {
        return compeerLevelID;
    }

    public void setCompeerLevelID(Integer compeerLevelID) {
        this.compeerLevelID = compeerLevelID;
    }

    /**
     * Returns the boxed value, so callers unboxing it into a boolean must handle null first.
     */
    public Boolean getPrerequisiteBothNeed() {
        return prerequisiteBothNeed;
    }

    public void setPrerequisiteBothNeed(Boolean prerequisiteBothNeed) {
        this.prerequisiteBothNeed = prerequisiteBothNeed;
    }

    public Integer getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
    }

    public String getEduChartDescription() {
        return eduChartDescription;
    }

    public void setEduChartDescription(String eduChartDescription) {
        this.eduChartDescription = eduChartDescription;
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
