package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that books a make-up gap time for a session; gap time 0 removes the session's make-up.
 */
public class MakeUpRequest {
    @Expose
    @SerializedName("personID")
    private String personID;

    @Expose
    @SerializedName("makeupGapTimeID")
    private Integer makeupGapTimeID;

    @Expose
    @SerializedName("sessionID")
    private Integer sessionID;

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public Integer getMakeupGapTimeID() {
        return makeupGapTimeID;
    }

    public void setMakeupGapTimeID(Integer makeupGapTimeID) {
        this.makeupGapTimeID = makeupGapTimeID;
    }

    public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
