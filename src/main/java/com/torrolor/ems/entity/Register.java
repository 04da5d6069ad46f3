/*
 * Register maps one register row between the server's JSON and a Room table of the same name.
 * Every numeric field is a boxed Integer, so a key missing from the JSON stays null rather than 0.
 * Unboxing such a field into an int throws NullPointerException. The class has no behavior beyond
 * accessors. Room and Gson use the explicit no-arg constructor to build instances before filling
 * their fields.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Register {
    @PrimaryKey
    @Expose
    @SerializedName("RegisterID")
    private Integer registerID;

    @Expose
    @SerializedName("ClassID")
    private Integer classID;

    @Expose
    @SerializedName("StudentID")
    private Integer studentID;

    /**
     * registerDate and registerTime are kept as raw strings in whatever format the JSON carries;
     * nothing here parses or validates them.
     */
    @Expose
    @SerializedName("RegisterDate")
    private String registerDate;

    @Expose
    @SerializedName("RegisterTime")
    private String registerTime;

    @Expose
    @SerializedName("LevelKind")
    private Integer levelKind;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    @Expose
    @SerializedName("RegisterDescription")
    private String registerDescription;

    /**
     * connectionRegisterID and connectionKind are carried through untouched; no code in this class
     * relates them to registerID.
     */
    @Expose
    @SerializedName("ConnectionRegisterID")
    private Integer connectionRegisterID;

    @Expose
    @SerializedName("ConnectionKind")
    private Integer connectionKind;
    public Register() {
    }

    public Integer getRegisterID() {
        return registerID;
    }

    public void setRegisterID(Integer registerID) {
        this.registerID = registerID;
    }

    public Integer getClassID() {
        return classID;
    }

    public void setClassID(Integer classID) {
        this.classID = classID;
    }

    public Integer getStudentID() {
        return studentID;
    }

    public void setStudentID(Integer studentID) {
        this.studentID = studentID;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public Integer getLevelKind() {
        return levelKind;
    }

    public void setLevelKind(Integer levelKind) {
        this.levelKind = levelKind;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public String getRegisterDescription() {
        return registerDescription;
    }

    public void setRegisterDescription(String registerDescription) {
        this.registerDescription = registerDescription;
    }

    public Integer getConnectionRegisterID() {
        return connectionRegisterID;
    }

    public void setConnectionRegisterID(Integer connectionRegisterID) {
        this.connectionRegisterID = connectionRegisterID;
    }

    public Integer getConnectionKind() {
        return connectionKind;
    }

    public void setConnectionKind(Integer connectionKind) {
        this.connectionKind = connectionKind;
    }
}
