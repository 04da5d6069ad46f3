/*
 * Quality holds one quality row as both a Room table and a Gson model. Each field's
 * @SerializedName key matches its field name, and Room uses the same field names as column names
 * because there is no @ColumnInfo here. A server JSON object can therefore be parsed and stored
 * without remapping.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Quality {
    /**
     * QualityID is a plain int primary key without autoGenerate, so the caller must supply it; a
     * JSON object missing the key leaves it at 0.
     */
    @PrimaryKey
    @Expose
    @SerializedName("QualityID")
    private int QualityID;
    @Expose
    @SerializedName("FaQualityTitle")
    private String FaQualityTitle;
    @Expose
    @SerializedName("EnQualityTitle")
    private String EnQualityTitle;
    @Expose
    @SerializedName("QualityValue")
    private int QualityValue;
    @Expose
    @SerializedName("StatusID")
    private long StatusID;
    @Expose
    @SerializedName("DateTimeSync")
    private String DateTimeSync;

    public int getQualityID() {
        return QualityID;
    }

    public void setQualityID(int qualityID) {
        QualityID = qualityID;
    }

    public String getFaQualityTitle() {
        return FaQualityTitle;
    }

    public void setFaQualityTitle(String faQualityTitle) {
        FaQualityTitle = faQualityTitle;
    }

    public String getEnQualityTitle() {
        return EnQualityTitle;
    }

    public void setEnQualityTitle(String enQualityTitle) {
        EnQualityTitle = enQualityTitle;
    }

    public int getQualityValue() {
        return QualityValue;
    }

    public void setQualityValue(int qualityValue) {
        QualityValue = qualityValue;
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

    /**
     * Any list or adapter that renders items through toString shows FaQualityTitle, not
     * EnQualityTitle.
     */
    @Override
    public String toString() {
        return getFaQualityTitle();
    }
}
