/*
 * Describes an academic term as a Room row that Gson also fills from JSON. It holds a title, start
 * and end dates, a status, and a code that is also kept as separate user and prefix parts. The
 * dates are strings, so any ordering or range check is left to whoever reads them. toString
 * returns the title, so the object can be shown directly wherever its string form is used, such as
 * in list widgets.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Term  {

    @PrimaryKey
    @SerializedName("TermID")
    @Expose
    private Integer termID;

    @SerializedName("TermTitle")
    @Expose
    private String termTitle;

    @SerializedName("TermStartDate")
    @Expose
    private String termStartDate;

    @SerializedName("TermEndDate")
    @Expose
    private String termEndDate;

    @SerializedName("StatusID")
    @Expose
    private Integer statusID;

    @SerializedName("TermCode")
    @Expose
    private String termCode;

    /**
     * The full code and its user and prefix parts are stored independently, and nothing here keeps
     * them consistent with each other.
     */
    @SerializedName("TermCodeUserPart")
    @Expose
    private String termCodeUserPart;

    @SerializedName("TermCodePrefix")
    @Expose
    private String termCodePrefix;

    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;



    public Integer getTermID() {
        return termID;
    }

    public void setTermID(Integer termID) {
        this.termID = termID;
    }

    public String getTermTitle() {
        return termTitle;
    }

    public void setTermTitle(String termTitle) {
        this.termTitle = termTitle;
    }

    public String getTermStartDate() {
        return termStartDate;
    }

    public void setTermStartDate(String termStartDate) {
        this.termStartDate = termStartDate;
    }

    public String getTermEndDate() {
        return termEndDate;
    }

    public void setTermEndDate(String termEndDate) {
        this.termEndDate = termEndDate;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public String getTermCodeUserPart() {
        return termCodeUserPart;
    }

    public void setTermCodeUserPart(String termCodeUserPart) {
        this.termCodeUserPart = termCodeUserPart;
    }

    public String getTermCodePrefix() {
        return termCodePrefix;
    }

    public void setTermCodePrefix(String termCodePrefix) {
        this.termCodePrefix = termCodePrefix;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    /**
     * Returns null when no title has been set, so string concatenation shows the word null.
     */
    @Override
    public String toString() {
        return termTitle;
    }
}
