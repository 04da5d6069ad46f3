/*
 * SessionScoreRequest is an outgoing JSON body that bundles a list of SessionScore objects with
 * person, term, class and token fields. toString produces the body with a default Gson, which
 * writes every non-null field regardless of @Expose.
 */
package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class SessionScoreRequest {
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
     * As in Request, classID starts at -1 and token at Utils.AppVersion until their setters
     * replace them.
     */
    @Expose
    @SerializedName(value = "classID")
    private Integer classID = -1;

    @Expose
    @SerializedName(value = "token")
    private String token = Utils.AppVersion;

    /**
     * Unlike Request's encoded ID lists, the scores are nested as a real JSON array of objects,
     * each using SessionScore's keys such as "Score". The setter keeps the caller's list
     * reference, so later edits to that list appear in the next toString.
     */
    @Expose
    @SerializedName(value = "sessionScoreList")
    private List<SessionScore> sessionScoreList;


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

    public List<SessionScore> getSessionScoreList() {
        return sessionScoreList;
    }

    public void setSessionScoreList(List<SessionScore> sessionScoreList) {
        this.sessionScoreList = sessionScoreList;
    }
}
