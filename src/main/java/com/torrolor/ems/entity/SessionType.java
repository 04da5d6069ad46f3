/*
 * SessionType is a lookup row stored in Room and parsed from JSON, holding an ID, two title fields
 * and a sync string; it has only accessors.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class SessionType {
    /**
     * sessionTypeID is the primary key as supplied by the JSON, not generated, and as a boxed
     * Integer it stays null if the key is missing.
     */
    @PrimaryKey
    @Expose
    @SerializedName("SessionTypeID")
    private Integer sessionTypeID;

    @Expose
    @SerializedName("SessionTypeTitle")
    private String sessionTypeTitle;

    @Expose
    @SerializedName("SessionTypeTitleEn")
    private String sessionTypeTitleEn;

    /**
     * dateTimeSync is kept as an opaque string.
     */
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    public Integer getSessionTypeID() {
        return sessionTypeID;
    }

    public void setSessionTypeID(Integer sessionTypeID) {
        this.sessionTypeID = sessionTypeID;
    }

    public String getSessionTypeTitle() {
        return sessionTypeTitle;
    }

    public void setSessionTypeTitle(String sessionTypeTitle) {
        this.sessionTypeTitle = sessionTypeTitle;
    }

    public String getSessionTypeTitleEn() {
        return sessionTypeTitleEn;
    }

    public void setSessionTypeTitleEn(String sessionTypeTitleEn) {
        this.sessionTypeTitleEn = sessionTypeTitleEn;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }
    
}
