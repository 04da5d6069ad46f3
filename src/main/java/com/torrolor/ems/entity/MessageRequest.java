package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that uploads the teacher's unsent messages to students.
 */
public class MessageRequest {
    @Expose
    @SerializedName("dateTimeSync")
    private String dateTimeSync;

    @Expose
    @SerializedName("personID")
    private String personID;

    @Expose
    @SerializedName("messages")
    private List<Message> messages;

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
