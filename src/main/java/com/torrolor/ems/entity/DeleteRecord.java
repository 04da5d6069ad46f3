/*
 * Room table of deletion notices from the server, each naming a RecordID within a TableID together
 * with its sync stamp.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class DeleteRecord {
    @Expose
    @SerializedName("RecordID")
    private Integer recordID;
    @Expose
    @SerializedName("TableID")
    private Integer tableID;
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    @PrimaryKey(autoGenerate = true)
    private int id;

    public Integer getRecordID() {
        return recordID;
    }

    public void setRecordID(Integer recordID) {
        this.recordID = recordID;
    }

    public Integer getTableID() {
        return tableID;
    }

    public void setTableID(Integer tableID) {
        this.tableID = tableID;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
