/*
 * Serves as the request body that attaches a note text to a class session for a user. toString
 * serializes it to JSON.
 */
package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrolor.ems.utils.Utils;

public class NoteSessionRequest {
    @Expose
    @SerializedName("userID")
    private long userID;

    @Expose
    @SerializedName("sessionID")
    private int sessionID;

    @Expose
    @SerializedName("noteClassSession")
    private String noteClassSession;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("dateTimeSync")
    private String dateTimeSync;

    /**
     * Fills all three String fields so that none starts null. A default Gson drops null fields, so
     * these keys appear in the toString output unless they are set back to null. userID and
     * sessionID start at 0.
     */
    public NoteSessionRequest() {
        noteClassSession = "";
        token = Utils.AppVersion;
        // A fixed timestamp string that is used when the caller sets no sync time.
        dateTimeSync = "2012-01-01 12:00";
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public String getNoteClassSession() {
        return noteClassSession;
    }

    public void setNoteClassSession(String noteClassSession) {
        this.noteClassSession = noteClassSession;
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
        // Writes all five fields under their serialized names.
        return new Gson().toJson( this);
    }
}
