/*
 * Maps one status record: Gson parses it from the server's keys and Room stores it in the table
 * named Status. It holds an ID, two title strings, a numeric value and a text timestamp, and the
 * class has only accessors.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "Status")
public class Status {
    @PrimaryKey
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    @SerializedName("StatusTitle")
    @Expose
    private String statusTitle;
    @SerializedName("StatusTitleEn")
    @Expose
    private String statusTitleEn;
    /**
     * statusValue is a primitive long, so Room makes its column NOT NULL, and a JSON payload
     * without StatusValue leaves it at 0 rather than null.
     */
    @SerializedName("StatusValue")
    @Expose
    private long statusValue;
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getStatusTitleEn() {
        return statusTitleEn;
    }

    public void setStatusTitleEn(String statusTitleEn) {
        this.statusTitleEn = statusTitleEn;
    }

    public long getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(long statusValue) {
        this.statusValue = statusValue;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

}
