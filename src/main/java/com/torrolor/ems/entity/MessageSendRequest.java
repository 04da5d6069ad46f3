/*
 * Serves as the request body for sending messages. It names the sender, receiver and user ids,
 * carries a list of TbMessageDetail items and a sync time string, and renders itself as JSON
 * through toString.
 */
package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class MessageSendRequest {
    @Expose
    @SerializedName("senderID")
    private long senderID;
    @Expose
    @SerializedName("receiverID")
    private long receiverID;
    @Expose
    @SerializedName("userID")
    private long userID;
    /**
     * The field initializer sets this to Utils.AppVersion, so every new request already carries
     * that value unless setToken replaces it.
     */
    @Expose
    @SerializedName("token")
    private String token = Utils.AppVersion;
    @Expose
    @SerializedName("messageDetailList")
    private List<TbMessageDetail> messageDetailList;
    @Expose
    @SerializedName("dateTimeSync")
    private String dateTimeSync;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public long getSenderID() {
        return senderID;
    }

    public void setSenderID(long senderID) {
        this.senderID = senderID;
    }

    public long getReceiverID() {
        return receiverID;
    }

    public void setReceiverID(long receiverID) {
        this.receiverID = receiverID;
    }

    public List<TbMessageDetail> getMessageDetailList() {
        return messageDetailList;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show up in the JSON.
     */
    public void setMessageDetailList(List<TbMessageDetail> messageDetailList) {
        this.messageDetailList = messageDetailList;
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
        // A fresh default Gson writes every field under its serialized name and leaves out null
        // ones. So an unset dateTimeSync or list is missing from the output rather than written as
        // null.
        return new Gson().toJson( this);
    }
}
