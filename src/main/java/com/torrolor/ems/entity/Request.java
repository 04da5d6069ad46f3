/*
 * Request is an outgoing JSON body, not a Room table, and toString serializes the whole object
 * with a default Gson. A default Gson ignores @Expose, so every non-null field is written and null
 * fields are omitted. Student and session ID lists are stored already encoded, so they travel as
 * JSON text nested inside the JSON.
 */
package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class Request {
    @Expose
    @SerializedName(value = "dateTimeSync")
    private String dateTimeSync;

    @Expose
    @SerializedName(value = "personID")
    private String personID;

    @Expose
    @SerializedName(value = "termID")
    private Integer termID;

    /**
     * classID starts at -1, so a request whose setClassID is never called still sends classID -1.
     */
    @Expose
    @SerializedName(value = "classID")
    private Integer classID = -1;

    @Expose
    @SerializedName(value = "userID")
    private String userID;

    /**
     * token starts as Utils.AppVersion and changes only through setToken.
     */
    @Expose
    @SerializedName(value = "token")
    private String token = Utils.AppVersion;

    @Expose
    @SerializedName(value = "listStudent")
    private String listStudent;

    @Expose
    @SerializedName(value = "listSession")
    private String listSession;


    public String getPersonID() {
        return personID;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public Integer getTermID() {
        return termID;
    }

    public void setTermID(Integer termID) {
        this.termID = termID;
    }

    public Integer getClassID() {
        return classID;
    }

    public void setClassID(Integer classID) {
        this.classID = classID;
    }

    public String getListStudent() {
        return listStudent;
    }

    /**
     * The IDs are encoded at once: [3, 7] becomes the string "[3,7]", which toString then emits as
     * "listStudent":"[3,7]". A null list becomes the string "null". setListSession works the same
     * way.
     */
    public void setListStudent(List<Integer> studentIDs) {
        this.listStudent = new Gson().toJson(studentIDs);
    }

    public String getListSession() {
        return listSession;
    }

    public void setListSession(List<Integer> sessionIDs) {
        this.listSession = new Gson().toJson(sessionIDs);
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
