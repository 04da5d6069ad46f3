package com.torrolor.ems.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that uploads unsent attendance rows together with the changed sessions.
 */
public class SessionPresenceRequest {
    @Expose
    @SerializedName("dateTimeSync")
    private String dateTimeSync;

    @Expose
    @SerializedName("personID")
    private String personID;

    @Expose
    @SerializedName("sessionPresenceList")
    private List<SessionPresence> sessionPresenceList;

    @Expose
    @SerializedName("sessionList")
    private List<Session> sessionList;

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public void setSessionPresenceList(List<SessionPresence> sessionPresenceList) {
        this.sessionPresenceList = sessionPresenceList;
    }

    public void setSessionList(List<Session> sessionList) {
        this.sessionList = sessionList;
    }
}
