/*
 * Stores a kind of place as a Room table row and a Gson-mapped lookup record, keyed by
 * placeTypeID, with a title, an English title and a sync time string. Place refers to it through
 * placeTypeID.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class PlaceType {
    @Expose
    @SerializedName("PlaceTypeID")
    @PrimaryKey
    private Integer placeTypeID;

    /**
     * Two titles are kept side by side, one under PlaceTypeTitle and one under PlaceTypeEnTitle;
     * nothing here picks between them.
     */
    @Expose
    @SerializedName("PlaceTypeTitle")
    private String placeTypeTitle;

    @Expose
    @SerializedName("PlaceTypeEnTitle")
    private String placeTypeEnTitle;

    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    public Integer getPlaceTypeID() {
        return placeTypeID;
    }

    public void setPlaceTypeID(Integer placeTypeID) {
        this.placeTypeID = placeTypeID;
    }

    public String getPlaceTypeTitle() {
        return placeTypeTitle;
    }

    public void setPlaceTypeTitle(String placeTypeTitle) {
        this.placeTypeTitle = placeTypeTitle;
    }

    public String getPlaceTypeEnTitle() {
        return placeTypeEnTitle;
    }

    public void setPlaceTypeEnTitle(String placeTypeEnTitle) {
        this.placeTypeEnTitle = placeTypeEnTitle;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }
}
