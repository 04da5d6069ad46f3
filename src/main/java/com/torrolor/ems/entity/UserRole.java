/*
 * Links a user to a role by id together with a status, stored by Room and parsed by Gson. Each row
 * holds one pairing, so a user with several roles needs several rows.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class UserRole {
    /**
     * The key comes from the data and is not generated. No uniqueness rule covers the UserID and
     * RoleID pair, so duplicate pairings can be stored.
     */
    @PrimaryKey
    @SerializedName("UserRoleID")
    @Expose
    private int UserRoleID;
    @SerializedName("UserID")
    @Expose
    private int UserID;
    @SerializedName("RoleID")
    @Expose
    private int RoleID;
    @SerializedName("StatusID")
    @Expose
    private int StatusID;

    public int getUserRoleID() {
        return UserRoleID;
    }

    public void setUserRoleID(int userRoleID) {
        UserRoleID = userRoleID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int roleID) {
        RoleID = roleID;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }
}
