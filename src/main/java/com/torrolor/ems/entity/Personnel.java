/*
 * Stores a staff member as a Room table row and a Gson-mapped record. It is keyed by a String id
 * and holds the first and last names, an image URL and a user id, all as Strings.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Personnel {
    @Expose
    @SerializedName("PersonID")
    @PrimaryKey
    @NonNull
    private String PersonID;
    @Expose
    @SerializedName("FirstName")
    private String FirstName;
    @Expose
    @SerializedName("LastName")
    private String LastName;
    @Expose
    @SerializedName("ImageUrl")
    private String ImageUrl;

    /**
     * A String here, while the other shown classes keep user ids as numbers.
     */
    @Expose
    @SerializedName("UserID")
    private String UserID;


    public String getPersonID() {
        return PersonID;
    }

    public void setPersonID(String personID) {
        PersonID = personID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
