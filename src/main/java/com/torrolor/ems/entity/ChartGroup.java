/*
 * Holds one row of the ChartGroup table that Room builds from this class; Gson fills it from JSON
 * through the @SerializedName keys. Every field is boxed, so absent values stay null rather than
 * taking primitive defaults.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class ChartGroup {

    /**
     * Primary key of the table; it stays null until it is set.
     */
    @PrimaryKey
    @SerializedName("ChartGroupID")
    @Expose
    private Integer chartGroupID;
    @SerializedName("ChartGroupTitle")
    @Expose
    private String chartGroupTitle;
    @SerializedName("EducationLevelID")
    @Expose
    private Integer educationLevelID;
    @SerializedName("OrganizationID")
    @Expose
    private Integer organizationID;
    /**
     * Double keeps fractional scores; null means no score was supplied.
     */
    @SerializedName("AcceptanceScore")
    @Expose
    private Double acceptanceScore;
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    /**
     * Sync time is stored as the string received, with no parsing here.
     */
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    /**
     * Room maps each private field through its getter and setter pair.
     */
    public Integer getChartGroupID() {
        return chartGroupID;
    }

    public void setChartGroupID(Integer chartGroupID) {
        this.chartGroupID = chartGroupID;
    }

    public String getChartGroupTitle() {
        return chartGroupTitle;
    }

    public void setChartGroupTitle(String chartGroupTitle) {
        this.chartGroupTitle = chartGroupTitle;
    }

    public Integer getEducationLevelID() {
        return educationLevelID;
    }

    public void setEducationLevelID(Integer educationLevelID) {
        this.educationLevelID = educationLevelID;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public Double getAcceptanceScore() {
        return acceptanceScore;
    }

    public void setAcceptanceScore(Double acceptanceScore) {
        this.acceptanceScore = acceptanceScore;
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
