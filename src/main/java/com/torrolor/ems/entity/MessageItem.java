/*
 * Gives the shape of one message list entry, combining the sender's name, picture and role with
 * one message's send date and time. It is not an @Entity, so Room uses it only to receive query
 * result columns, matched to fields by the @ColumnInfo names.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;

public class MessageItem {

    @ColumnInfo(name = "Fname")
    private String Fname;

    @ColumnInfo(name = "Lname")
    private String Lname;

    @ColumnInfo(name = "Pic")
    private String Pic;

    @ColumnInfo(name = "RoleNameFa")
    private String RoleNameFa;

    @ColumnInfo(name = "SendTime")
    private String SendTime;

    @ColumnInfo(name = "SendDate")
    private String SendDate;

    /**
     * This is an int, unlike the long UserID and MessageID fields.
     */
    @ColumnInfo(name = "ParentID")
    private int  ParentID;

    @ColumnInfo(name = "UserID")
    private long UserID;

    @ColumnInfo(name = "MessageID")
    private long MessageID;




    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public String getLname() {
        return Lname;
    }

    public void setLname(String lname) {
        Lname = lname;
    }

    public String getRoleNameFa() {
        return RoleNameFa;
    }

    public void setRoleNameFa(String roleNameFa) {
        RoleNameFa = roleNameFa;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String sendDate) {
        SendDate = sendDate;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    @Override
    public String toString() {
        // Returns the first and last name joined by one space, such as "A B" for Fname A and Lname
        // B. A null part prints as null.
        return Fname +" "+ Lname;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long userID) {
        UserID = userID;
    }

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long messageID) {
        MessageID = messageID;
    }
}
