/*
 * Represents one student both as a Room row in the Student table and as an item in a multi-type
 * list adapter. The first group of fields is exposed to Gson under the server's keys. The fields
 * that carry only @ColumnInfo exist solely in the local table, so a Gson set to skip unexposed
 * fields neither reads nor writes them. getItemType fixes the list row type for every student, and
 * toString joins the first and last names.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "Student")
public class Student implements MultiItemEntity {

    /**
     * Starts at 0 instead of null, but a setter call or a JSON StudentID of null still replaces
     * it, which is why getStudentID checks for null. Room does not generate this key, so every
     * inserted row needs a distinct ID.
     */
    @PrimaryKey
    @SerializedName("StudentID")
    @Expose
    private Integer studentID = 0;
    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("FName")
    @Expose
    private String fName;
    @SerializedName("LName")
    @Expose
    private String lName;
    @SerializedName("GenderID")
    @Expose
    private Integer genderID;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;
    /**
     * Urlimge and UserID start with a capital letter, so Room uses those exact spellings as column
     * names, and they match the JSON keys.
     */
    @SerializedName("Urlimge")
    @Expose
    private String Urlimge;

    @SerializedName("UserID")
    @Expose
    private Integer UserID;

    @ColumnInfo(name = "StatusID")
    private String StatusID;

    @ColumnInfo(name = "PresenceDate")
    private String PresenceDate;

    @ColumnInfo(name = "Score")
    private String Score;

    /**
     * Defaults to the text "0" rather than null, so a fresh Student reads as "0" until something
     * sets it.
     */
    @ColumnInfo(name = "PreseceStatus")
    private String PreseceStatus = "0";

    /**
     * These IDs are primitive int, so Room stores them in NOT NULL columns and an unset one reads
     * as 0.
     */
    @ColumnInfo(name = "LevelParamID")
    private int LevelParamID ;

    @ColumnInfo(name = "SessionScoreID")
    private int SessionScoreID ;

    @ColumnInfo(name = "PresenceID")
    private int PresenceID;

    @ColumnInfo(name = "RegisterID")
    private int RegisterID;

    @ColumnInfo(name = "LevelParamScoreID")
    private int LevelParamScoreID;

    /**
     * Starts as an empty string rather than null, so string operations on it do not throw before
     * it is set.
     */
    @ColumnInfo(name = "SessionNo")
    private String SessionNo = "";

    @ColumnInfo(name = "LevelParamTitle")
    private String LevelParamTitle;

    @ColumnInfo(name = "ColorParameters")
    private String ColorParameters;

    @ColumnInfo(name = "IconUrl")
    private String IconUrl;

    @ColumnInfo(name = "QualityID")
    private int QualityID = 0;

    @ColumnInfo(name = "StatusScore")
    private int StatusScore = 0;

    /**
     * Maps a null key to 0, so callers get 0 both for a missing ID and for the default. For
     * example, setStudentID(null) followed by getStudentID() returns 0, while the field itself
     * stays null for Room.
     */
    public Integer getStudentID() {
        if (studentID==null)
            return 0;
        else
            return studentID;
    }

    public void setStudentID(Integer studentID) {
        this.studentID = studentID;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getFName() {
        return fName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public String getLName() {
        return lName;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public Integer getGenderID() {
        return genderID;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    public String getStatusID() {
        return StatusID;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public String getPresenceDate() {
        return PresenceDate;
    }

    public void setPresenceDate(String presenceDate) {
        PresenceDate = presenceDate;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getPreseceStatus() {
        return PreseceStatus;
    }

    public void setPreseceStatus(String preseceStatus) {
        PreseceStatus = preseceStatus;
    }

    public String getUrlimge() {
        return Urlimge;
    }

    public void setUrlimge(String urlimge) {
        Urlimge = urlimge;
    }

    /**
     * Fixed at 2 for every Student. A multi-item adapter uses this number to pick the row layout,
     * so it must stay distinct from the codes returned by other item classes shown in the same
     * list.
     */
    @Ignore
    @Override
    public int getItemType() {
        return 2;// Student
    }

    public int getLevelParamID() {
        return LevelParamID;
    }

    public void setLevelParamID(int levelParamID) {
        LevelParamID = levelParamID;
    }

    public int getSessionScoreID() {
        return SessionScoreID;
    }

    public void setSessionScoreID(int sessionScoreID) {
        SessionScoreID = sessionScoreID;
    }

    public int getPresenceID() {
        return PresenceID;
    }

    public void setPresenceID(int presenceID) {
        PresenceID = presenceID;
    }

    public int getRegisterID() {
        return RegisterID;
    }

    public void setRegisterID(int registerID) {
        RegisterID = registerID;
    }

    public int getLevelParamScoreID() {
        return LevelParamScoreID;
    }

    public void setLevelParamScoreID(int levelParamScoreID) {
        LevelParamScoreID = levelParamScoreID;
    }

    public String getSessionNo() {
        return SessionNo;
    }

    public void setSessionNo(String sessionNo) {
        SessionNo = sessionNo;
    }

    public String getLevelParamTitle() {
        return LevelParamTitle;
    }

    public void setLevelParamTitle(String levelParamTitle) {
        LevelParamTitle = levelParamTitle;
    }

    public String getColorParameters() {
        return ColorParameters;
    }

    public void setColorParameters(String colorParameters) {
        ColorParameters = colorParameters;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    /**
     * String concatenation turns a null name into the text null: with fName X and lName null, the
     * result is "X null".
     */
    @Override
    public String toString(){
        return fName+" "+lName;
    }

    public Integer getUserID() {
        return UserID;
    }

    public void setUserID(Integer userID) {
        UserID = userID;
    }

    public int getQualityID() {
        return QualityID;
    }

    public void setQualityID(int qualityID) {
        QualityID = qualityID;
    }

    public int getStatusScore() {
        return StatusScore;
    }

    public void setStatusScore(int statusScore) {
        StatusScore = statusScore;
    }
}
