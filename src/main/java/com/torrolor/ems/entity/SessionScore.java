/*
 * SessionScore is one score row tied to a register ID and a session ID, kept in Room and sent or
 * received as JSON. It is also the element type carried by SessionScoreRequest. It only stores
 * values. Several fields have defaults, so a score built by hand or parsed from partial JSON still
 * has non-null values for them.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class SessionScore {

    /**
     * Room generates sessionScoreID when it is left at 0 on insert; a nonzero value is kept as the
     * row ID.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("SessionScoreID")
    private long sessionScoreID;

    @Expose
    @SerializedName("RegisterID")
    private Integer registerID;

    @Expose
    @SerializedName("SessionID")
    private Integer sessionID;

    /**
     * examProgramStudentID and determineStudentID default to 0 rather than null, so they appear in
     * serialized output unless a caller sets them to null.
     */
    @Expose
    @SerializedName("ExamProgramStudentID")
    private Integer examProgramStudentID = 0;
    @Expose
    @SerializedName("QualityID")
    private Integer QualityID;



    @Expose
    @SerializedName("DetermineStudentID")
    private Integer determineStudentID = 0;

    @Expose
    @SerializedName("LevelParamScoreID")
    private Integer levelParamScoreID;

    /**
     * score is a boxed Double, so null stays distinct from a score of 0.0; a default Gson omits a
     * null score from its output.
     */
    @Expose
    @SerializedName("Score")
    private Double score;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    /**
     * dateTimeSync defaults to an empty string and IsSend to 1, matching SessionPresence's IsSend
     * default.
     */
    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync = "";

    @Expose
    @SerializedName("IsSend")
    private Integer IsSend = 1;




    public long getSessionScoreID() {
        return sessionScoreID;
    }

    public void setSessionScoreID(long sessionScoreID) {
        this.sessionScoreID = sessionScoreID;
    }

    public Integer getRegisterID() {
        return registerID;
    }

    public void setRegisterID(Integer registerID) {
        this.registerID = registerID;
    }

    public Integer getSessionID() {
        return sessionID;
    }

    public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
    }

    public Integer getExamProgramStudentID() {
        return examProgramStudentID;
    }

    public void setExamProgramStudentID(Integer examProgramStudentID) {
        this.examProgramStudentID = examProgramStudentID;
    }

    public Integer getDetermineStudentID() {
        return determineStudentID;
    }

    public void setDetermineStudentID(Integer determineStudentID) {
        this.determineStudentID = determineStudentID;
    }

    public Integer getLevelParamScoreID() {
        return levelParamScoreID;
    }

    public void setLevelParamScoreID(Integer levelParamScoreID) {
        this.levelParamScoreID = levelParamScoreID;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }



    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    public Integer getIsSend() {
        return IsSend;
    }

    public void setIsSend(Integer isSend) {
        IsSend = isSend;
    }

    public Integer getQualityID() {
        return QualityID;
    }

    public void setQualityID(Integer qualityID) {
        QualityID = qualityID;
    }
}
