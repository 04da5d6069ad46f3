/*
 * Represents a message header used by both Room storage and Gson, linking a sender and a receiver
 * by numeric id. The send date, send time, status and sync stamp are stored alongside it, with the
 * date, time and stamp kept as text. Message bodies live in separate TbMessageDetail rows that
 * carry the same MessageID value.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class TbMessage {
    @PrimaryKey
    @SerializedName("MessageID")
    @Expose
    private long MessageID ;

    @SerializedName("SenderID")
    @Expose
    private long SenderID;

    @SerializedName("ReceiverID")
    @Expose
    private long ReceiverID;

    @SerializedName("DateTimeSync")
    @Expose
    private String DateTimeSync;

    @SerializedName("StatusID")
    @Expose
    private long StatusID;

    @SerializedName("SendDate")
    @Expose
    private String SendDate;

    @SerializedName("SendTime")
    @Expose
    private String SendTime;

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long messageID) {
        MessageID = messageID;
    }


    public long getSenderID() {
        return SenderID;
    }

    public void setSenderID(long senderID) {
        SenderID = senderID;
    }

    public long getReceiverID() {
        return ReceiverID;
    }

    public void setReceiverID(long receiverID) {
        ReceiverID = receiverID;
    }

    public String getDateTimeSync() {
        return DateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        DateTimeSync = dateTimeSync;
    }

    public long getStatusID() {
        return StatusID;
    }

    public void setStatusID(long statusID) {
        StatusID = statusID;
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
}
