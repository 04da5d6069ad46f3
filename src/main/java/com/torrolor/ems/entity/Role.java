/*
 * Role is one role row, stored in Room and parsed from JSON, with JSON keys that match the field
 * names Room uses as columns. It has only accessors. ParentID and BranchID are plain ints, so a
 * JSON object without them yields 0 rather than null, and nothing here checks them against other
 * rows.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Role  {
    /**
     * RoleID is the primary key, taken as given from the JSON rather than generated, so it must be
     * unique across stored roles.
     */
    @PrimaryKey
    @Expose
    @SerializedName("RoleID")
    private int RoleID;

    @Expose
    @SerializedName("RoleNameFa")
    private String RoleNameFa;

    @Expose
    @SerializedName("RoleNameEn")
    private String RoleNameEn;

    @Expose
    @SerializedName("ParentID")
    private int ParentID;

    @Expose
    @SerializedName("BranchID")
    private int BranchID;

    @Expose
    @SerializedName("Description")
    private String Description;

    /**
     * DateTimeSync is an opaque string; no code here parses or compares it.
     */
    @Expose
    @SerializedName("DateTimeSync")
    private String DateTimeSync;


    /**
     * StatusID is a primitive int, so an absent key reads as 0.
     */
    @Expose
    @SerializedName("StatusID")
    private int StatusID;

    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int roleID) {
        RoleID = roleID;
    }

    public String getRoleNameFa() {
        return RoleNameFa;
    }

    public void setRoleNameFa(String roleNameFa) {
        RoleNameFa = roleNameFa;
    }

    public String getRoleNameEn() {
        return RoleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        RoleNameEn = roleNameEn;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public int getBranchID() {
        return BranchID;
    }

    public void setBranchID(int branchID) {
        BranchID = branchID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDateTimeSync() {
        return DateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        DateTimeSync = dateTimeSync;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }

}
