/*
 * Holds one row of the City table that Room builds from this class; Gson fills it from JSON
 * through the @SerializedName keys. All fields are boxed or strings, so absent values stay null.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class City {

    /**
     * Primary key of the table, null until set.
     */
    @PrimaryKey
    @SerializedName("CityID")
    @Expose
    private Integer cityID;
    @SerializedName("CityTitle")
    @Expose
    private String cityTitle;
    /**
     * Second title column kept next to cityTitle; both are plain strings with no checks.
     */
    @SerializedName("CityTitleEn")
    @Expose
    private String cityTitleEn;
    /**
     * Nullable integer; nothing here checks that it matches another row's cityID.
     */
    @SerializedName("ParentID")
    @Expose
    private Integer parentID;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    /**
     * Room maps each private field through its getter and setter pair.
     */
    public Integer getCityID() {
        return cityID;
    }

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public String getCityTitleEn() {
        return cityTitleEn;
    }

    public void setCityTitleEn(String cityTitleEn) {
        this.cityTitleEn = cityTitleEn;
    }

    public Integer getParentID() {
        return parentID;
    }

    public void setParentID(Integer parentID) {
        this.parentID = parentID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
