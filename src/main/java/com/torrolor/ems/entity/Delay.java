/*
 * Room table of delay ranges parsed from the server's JSON, keyed by DelayID. Each row holds a
 * start and end value and a status, and toString turns the range into a display label.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Delay {
    @Expose
    @SerializedName("DelayID")
    @PrimaryKey
    private int DelayID;
    @Expose
    @SerializedName("StartDelay")
    private int StartDelay;
    @Expose
    @SerializedName("EndDelay")
    private int EndDelay;
    @Expose
    @SerializedName("StatusID")
    private long StatusID;

    @Expose
    @SerializedName("DateTimeSync")
    private String DateTimeSync;

    public int getDelayID() {
        return DelayID;
    }

    public void setDelayID(int delayID) {
        DelayID = delayID;
    }

    public int getStartDelay() {
        return StartDelay;
    }

    public void setStartDelay(int startDelay) {
        StartDelay = startDelay;
    }

    public int getEndDelay() {
        return EndDelay;
    }

    public void setEndDelay(int endDelay) {
        EndDelay = endDelay;
    }

    public long getStatusID() {
        return StatusID;
    }

    public void setStatusID(long statusID) {
        StatusID = statusID;
    }

    public String getDateTimeSync() {
        return DateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        DateTimeSync = dateTimeSync;
    }

    @Override
    public String toString() {
        // Builds the label from the getters. For example, StartDelay 5 and EndDelay 10 give "5 -
        // 10 " followed by the fixed unit word and a trailing space.
        return (getStartDelay()+" - "+getEndDelay()+" دقیقه ");
    }
}
