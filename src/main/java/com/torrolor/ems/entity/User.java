/*
 * Holds a user's id, first and last names, user name and picture reference as a Room row that Gson
 * fills from JSON, with no logic beyond get and set.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class User  {
    @PrimaryKey
    @SerializedName("UserID")
    @Expose
    private int UserID;
    @SerializedName("Fname")
    @Expose
    private String Fname;
    @SerializedName("Lname")
    @Expose
    private String Lname;
    @SerializedName("UserName")
    @Expose
    private String UserName;
    @SerializedName("Pic")
    @Expose
    private String Pic;



    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public String getLname() {
        return Lname;
    }

    public void setLname(String lname) {
        Lname = lname;
    }


    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }
}
