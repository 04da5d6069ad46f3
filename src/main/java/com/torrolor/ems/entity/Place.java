/*
 * Stores a place as a Room table row and a Gson-mapped record, keyed by placeID. It links to an
 * organization and a place type only by id values. Every field is boxed or a String, so any of
 * them is null when the JSON lacks that key.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Place {

    @Expose
    @SerializedName("PlaceID")
    @PrimaryKey
    private Integer placeID;

    @Expose
    @SerializedName("OrganizationID")
    private Integer organizationID;

    /**
     * No Room foreign key is declared, so this id is not checked against the PlaceType table.
     */
    @Expose
    @SerializedName("PlaceTypeID")
    private Integer placeTypeID;

    @Expose
    @SerializedName("PlaceTitle")
    private String placeTitle;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    /**
     * Kept as received text; nothing here parses or compares it.
     */
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    public Integer getPlaceID() {
        return placeID;
    }

    public void setPlaceID(Integer placeID) {
        this.placeID = placeID;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public Integer getPlaceTypeID() {
        return placeTypeID;
    }

    public void setPlaceTypeID(Integer placeTypeID) {
        this.placeTypeID = placeTypeID;
    }

    public String getPlaceTitle() {
        return placeTitle;
    }

    public void setPlaceTitle(String placeTitle) {
        this.placeTitle = placeTitle;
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
