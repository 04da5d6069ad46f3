/*
 * Room table joining a chart, a level and a level parameter to a score definition, parsed from the
 * server's JSON under the keys given in @SerializedName. Each row carries a title, ceilings for
 * the parameter and its group, an order, a status and a StatusScore. It is keyed by the server's
 * LevelParamScoreID, which LevelParam also stores in a local column.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class LevelParamScore {
    @Expose
    @SerializedName("LevelParamScoreID")
    @PrimaryKey
    private Integer levelParamScoreID;
    /**
     * ChartID, LevelID and LevelParamID are plain integers with no Room foreign keys, so nothing
     * checks that the referenced rows exist.
     */
    @Expose
    @SerializedName("ChartID")
    private Integer chartID;
    @Expose
    @SerializedName("LevelID")
    private Integer levelID;
    @Expose
    @SerializedName("LevelParamID")
    private Integer levelParamID;
    @Expose
    @SerializedName("ParamScoreTitle")
    private String paramScoreTitle;
    /**
     * Boxed Doubles, so a ceiling that is missing from the JSON stays null rather than 0.0;
     * unboxing it without a null check throws.
     */
    @Expose
    @SerializedName("ParamCeilingScore")
    private Double paramCeilingScore;
    @Expose
    @SerializedName("GroupCeilingScore")
    private Double groupCeilingScore;
    @Expose
    @SerializedName("OrderNo")
    private Integer orderNo;
    @Expose
    @SerializedName("LevelParamDescription")
    private String levelParamDescription;
    @Expose
    @SerializedName("OrganizationID")
    private Integer organizationID;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    /**
     * Unlike LevelParam's local StatusScore column, this one comes from the server's JSON and,
     * being an Integer, may be null.
     */
    @Expose
    @SerializedName("StatusScore")
    private Integer StatusScore;



    public Integer getLevelParamScoreID() {
        return levelParamScoreID;
    }

    public void setLevelParamScoreID(Integer levelParamScoreID) {
        this.levelParamScoreID = levelParamScoreID;
    }

    public Integer getChartID() {
        return chartID;
    }

    public void setChartID(Integer chartID) {
        this.chartID = chartID;
    }

    public Integer getLevelID() {
        return levelID;
    }

    public void setLevelID(Integer levelID) {
        this.levelID = levelID;
    }

    public Integer getLevelParamID() {
        return levelParamID;
    }

    public void setLevelParamID(Integer levelParamID) {
        this.levelParamID = levelParamID;
    }

    public String getParamScoreTitle() {
        return paramScoreTitle;
    }

    public void setParamScoreTitle(String paramScoreTitle) {
        this.paramScoreTitle = paramScoreTitle;
    }

    public Double getParamCeilingScore() {
        return paramCeilingScore;
    }

    public void setParamCeilingScore(Double paramCeilingScore) {
        this.paramCeilingScore = paramCeilingScore;
    }

    public Double getGroupCeilingScore() {
        return groupCeilingScore;
    }

    public void setGroupCeilingScore(Double groupCeilingScore) {
        this.groupCeilingScore = groupCeilingScore;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public String getLevelParamDescription() {
        return levelParamDescription;
    }

    public void setLevelParamDescription(String levelParamDescription) {
        this.levelParamDescription = levelParamDescription;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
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

    public Integer getStatusScore() {
        return StatusScore;
    }

    public void setStatusScore(Integer statusScore) {
        StatusScore = statusScore;
    }
}
