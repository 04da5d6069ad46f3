/*
 * Stores one entry of a message thread as both a Room row and a Gson object. It is tied to its
 * TbMessage header through MessageID and to a sender, a student and a class by id. Besides the
 * text, it records whether the entry was accepted and an exit time, all as plain fields with no
 * logic beyond get and set. Room names each column after its Java field, so senderID is the only
 * lower-case column among the capitalized ones.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class TbMessageDetail  {
    /**
     * The id is supplied by the data rather than generated. An unset primitive key is 0, so
     * several unsaved details would collide on that key.
     */
    @PrimaryKey
    @SerializedName("MessageDetailID")
    @Expose
    private long MessageDetailID ;

    @SerializedName("SenderID")
    @Expose
    private long senderID;

    @SerializedName("MessageID")
    @Expose
    private long MessageID;

    @SerializedName("SendDate")
    @Expose
    private String SendDate;


    @SerializedName("SendTime")
    @Expose
    private String SendTime;

    @SerializedName("TextMessage")
    @Expose
    private String TextMessage;

    /**
     * Room stores this boolean as an integer 0 or 1, and JSON without IsAccept leaves it false.
     */
    @SerializedName("IsAccept")
    @Expose
    private boolean IsAccept;

    @SerializedName("StudentID")
    @Expose
    private long StudentID;

    /**
     * This id is an int, while every other id in the class is a long, so a JSON number above
     * Integer.MAX_VALUE fails to parse into it.
     */
    @SerializedName("ClassID")
    @Expose
    private int ClassID;

    /**
     * The exit time is free text, with no format check in this class.
     */
    @SerializedName("TimeExit")
    @Expose
    private String TimeExit;

    @SerializedName("StatusID")
    @Expose
    private long StatusID;

    @SerializedName("DateTimeSync")
    @Expose
    private String DateTimeSync;


    public long getMessageDetailID() {
        return MessageDetailID;
    }

    public void setMessageDetailID (long messageDetailID) {
        MessageDetailID = messageDetailID;
    }

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long messageID) {
        MessageID = messageID;
    }

    public String getTextMessage() {
        return TextMessage;
    }

    public void setTextMessage(String textMessage) {
        TextMessage = textMessage;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String sendDate) {
        SendDate = sendDate;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public boolean getIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(boolean isAccept) {
        IsAccept = isAccept;
    }

    public long getStudentID() {
        return StudentID;
    }

    public void setStudentID(long studentID) {
        StudentID = studentID;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public String getTimeExit() {
        return TimeExit;
    }

    public void setTimeExit(String timeExit) {
        TimeExit = timeExit;
    }

    public long getStatusID() {
        return StatusID;
    }

    public void setStatusID(long statusID) {
        StatusID = statusID;
    }

    public String getDateTimeSync() {
        return DateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        DateTimeSync = dateTimeSync;
    }

    public long getSenderID() {
        return senderID;
    }

    public void setSenderID(long senderID) {
        this.senderID = senderID;
    }
}
