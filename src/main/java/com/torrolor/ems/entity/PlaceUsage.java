/*
 * Stores a usage of a place as a Room table row and a Gson-mapped lookup record, keyed by
 * placeUsageID, with two titles and a sync time string. PlaceRelation refers to it through
 * placeUsageID.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class PlaceUsage {
    @Expose
    @SerializedName("PlaceUsageID")
    @PrimaryKey
    private Integer placeUsageID;

    @Expose
    @SerializedName("PlaceUsageTitle")
    private String placeUsageTitle;

    /**
     * This English title key ends in TitleEn, whereas PlaceType puts En before Title. Each key
     * must match its own JSON exactly.
     */
    @Expose
    @SerializedName("PlaceUsageTitleEn")
    private String placeUsageTitleEn;

    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    public Integer getPlaceUsageID() {
        return placeUsageID;
    }

    public void setPlaceUsageID(Integer placeUsageID) {
        this.placeUsageID = placeUsageID;
    }

    public String getPlaceUsageTitle() {
        return placeUsageTitle;
    }

    public void setPlaceUsageTitle(String placeUsageTitle) {
        this.placeUsageTitle = placeUsageTitle;
    }

    public String getPlaceUsageTitleEn() {
        return placeUsageTitleEn;
    }

    public void setPlaceUsageTitleEn(String placeUsageTitleEn) {
        this.placeUsageTitleEn = placeUsageTitleEn;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }
}
