/*
 * Stores one message between a teacher and a student as a Room table row and as a Gson-mapped
 * record, with JSON keys taken from @SerializedName. The send and answer parts sit side by side,
 * so one row holds both the text sent and any reply, each with its own date and time strings. The
 * fields are primitive numbers or Strings, so numbers default to zero and text to null until set.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Message {
    /**
     * A primitive long key, so a row built without calling setMessageID gets key 0, and two such
     * rows share that key.
     */
    @Expose
    @SerializedName("MessageID")
    @PrimaryKey
    private long MessageID;
    @Expose
    @SerializedName("TeacherID")
    private long TeacherID;
    /**
     * This is an int, while TeacherID and MessageID are long, so values beyond int range cannot be
     * held here.
     */
    @Expose
    @SerializedName("StudentID")
    private int StudentID;
    @Expose
    @SerializedName("SendText")
    private String SendText;
    @Expose
    @SerializedName("SendDate")
    private String SendDate;
    @Expose
    @SerializedName("SendTime")
    private String SendTime;
    @Expose
    @SerializedName("AnswerText")
    private String AnswerText;
    /**
     * The answer fields stay null until an answer is set. Dates and times are kept as plain
     * strings, so no format is checked.
     */
    @Expose
    @SerializedName("AnswerDate")
    private String AnswerDate;
    @Expose
    @SerializedName("AnswerTime")
    private String AnswerTime;
    @Expose
    @SerializedName("StatusID")
    private long StatusID;
    @Expose
    @SerializedName("DateTimeSync")
    private String DateTimeSync;
    /**
     * These three int fields stay 0 when the JSON lacks them or no setter is called.
     */
    @Expose
    @SerializedName("UnRead")
    private int UnRead;
    @Expose
    @SerializedName("IsSend")
    private int IsSend;
    @Expose
    @SerializedName("SenderType")
    private int SenderType;


    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long messageID) {
        MessageID = messageID;
    }

    public long getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(long teacherID) {
        TeacherID = teacherID;
    }

    public int getStudentID() {
        return StudentID;
    }

    public void setStudentID(int studentID) {
        StudentID = studentID;
    }

    public String getSendText() {
        return SendText;
    }

    public void setSendText(String sendText) {
        SendText = sendText;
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

    public String getAnswerText() {
        return AnswerText;
    }

    public void setAnswerText(String answerText) {
        AnswerText = answerText;
    }

    public String getAnswerDate() {
        return AnswerDate;
    }

    public void setAnswerDate(String answerDate) {
        AnswerDate = answerDate;
    }

    public String getAnswerTime() {
        return AnswerTime;
    }

    public void setAnswerTime(String answerTime) {
        AnswerTime = answerTime;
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

    public int getIsSend() {
        return IsSend;
    }

    public void setIsSend(int isSend) {
        IsSend = isSend;
    }

    public int getSenderType() {
        return SenderType;
    }

    public void setSenderType(int senderType) {
        SenderType = senderType;
    }

    public int getUnRead() {
        return UnRead;
    }

    public void setUnRead(int unRead) {
        UnRead = unRead;
    }
}
