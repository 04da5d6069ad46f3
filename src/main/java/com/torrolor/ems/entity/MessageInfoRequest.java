package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for one page of a conversation: offset is the page size, pageNumber counts from 0.
 */
public class MessageInfoRequest {
    @Expose
    @SerializedName("userID")
    private String userID;

    @Expose
    @SerializedName("receiverID")
    private long receiverID;

    @Expose
    @SerializedName("offset")
    private int offset;

    @Expose
    @SerializedName("pageNumber")
    private int pageNumber;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setReceiverID(long receiverID) {
        this.receiverID = receiverID;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
