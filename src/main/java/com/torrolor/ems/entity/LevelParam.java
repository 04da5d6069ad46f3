/*
 * Level parameter that is at once a Room row, a Gson model and a top-level group in an expandable
 * multi-type list. Through AbstractExpandableItem<Student> it can hold Student children, and
 * through getLevel and getItemType the list adapter places it as a group header of view type 1.
 * Server fields come in through @Expose and @SerializedName. Three further columns,
 * ParamCeilingScore, StatusScore and LevelParamScoreID, are not read from the JSON; they are set
 * on the device, for example by copying values from a matching LevelParamScore.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class LevelParam extends AbstractExpandableItem<Student> implements MultiItemEntity {


    @Expose
    @SerializedName("LevelParamID")
    @PrimaryKey
    private Integer levelParamID;
    @Expose
    @SerializedName("LevelParamTitle")
    private String levelParamTitle;
    /**
     * ParentID lets one parameter point to another, so parameters can form a tree; this class
     * itself never follows the link.
     */
    @Expose
    @SerializedName("ParentID")
    private Integer parentID;
    @Expose
    @SerializedName("OrderNo")
    private Integer orderNo;
    @Expose
    @SerializedName("GroupCeilingScore")
    private Integer groupCeilingScore;
    @Expose
    @SerializedName("LevelParamTypeID")
    private Integer levelParamTypeID;
    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("OrganizationID")
    private Integer organizationID;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    /**
     * Exposed under the same key it is named by; the colour string and the icon URL are stored as
     * given, with no checks.
     */
    @Expose
    @SerializedName("ColorParameters")
    private String ColorParameters;
    @Expose
    @SerializedName("IconUrl")
    private String IconUrl;
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    /**
     * Held as a String here, while LevelParamScore keeps the ceiling as a Double, so copying it
     * across means converting it to text, for example 20.0 becoming "20.0".
     */
    @ColumnInfo(name = "ParamCeilingScore")
    private String ParamCeilingScore;
    @ColumnInfo(name = "StatusScore")
    private int StatusScore;
    @ColumnInfo(name = "LevelParamScoreID")
    private int LevelParamScoreID;

    public Integer getLevelParamID() {
        return levelParamID;
    }

    public void setLevelParamID(Integer levelParamID) {
        this.levelParamID = levelParamID;
    }

    public String getLevelParamTitle() {
        return levelParamTitle;
    }

    public void setLevelParamTitle(String levelParamTitle) {
        this.levelParamTitle = levelParamTitle;
    }

    public Integer getParentID() {
        return parentID;
    }

    public void setParentID(Integer parentID) {
        this.parentID = parentID;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getGroupCeilingScore() {
        return groupCeilingScore;
    }

    public void setGroupCeilingScore(Integer groupCeilingScore) {
        this.groupCeilingScore = groupCeilingScore;
    }

    public Integer getLevelParamTypeID() {
        return levelParamTypeID;
    }

    public void setLevelParamTypeID(Integer levelParamTypeID) {
        this.levelParamTypeID = levelParamTypeID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    @Override
    public String toString() {
        // The adapter or a spinner shows the title; a null title makes toString return null.
        return levelParamTitle;
    }

    public String getParamCeilingScore() {
        return ParamCeilingScore;
    }

    public void setParamCeilingScore(String paramCeilingScore) {
        ParamCeilingScore = paramCeilingScore;
    }

    public int getLevelParamScoreID() {
        return LevelParamScoreID;
    }

    public void setLevelParamScoreID(int levelParamScoreID) {
        LevelParamScoreID = levelParamScoreID;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public String getColorParameters() {
        return ColorParameters;
    }

    public void setColorParameters(String colorParameters) {
        ColorParameters = colorParameters;
    }

    public int getStatusScore() {
        return StatusScore;
    }

    public void setStatusScore(int statusScore) {
        StatusScore = statusScore;
    }

    @Ignore
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The fixed view type 1 tells the multi-item adapter which layout to use for these group rows,
     * and children use their own type.
     */
    @Ignore
    @Override
    public int getItemType() {
        return 1;
    }
}
