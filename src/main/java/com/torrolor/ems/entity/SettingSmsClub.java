/*
 * Holds one record of club-wide settings that is both a Room table row and a Gson-mapped object,
 * so the same instance can be parsed from a server JSON payload and inserted into the local
 * database without conversion. Every field carries @SerializedName with the server's key and
 * @Expose, so a Gson built to skip unexposed fields still reads and writes all of them. Room
 * reaches the private fields through the get/set pairs below. The class holds no logic, so any
 * rule about the values lives in the code that reads them.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no tableName given, Room names the table after the class, SettingSmsClub, and each column
 * after its field, so a column is sMSNewRegister rather than the JSON key SMSNewRegister;
 * hand-written queries must use the field names.
 */
@Entity
public class SettingSmsClub {
    /**
     * The key is taken from the server's SettingSMSClubID and is not generated locally, so a
     * second row with the same ID collides with the stored one, and the DAO's conflict strategy
     * decides whether it replaces the row or fails.
     */
    @PrimaryKey
    @SerializedName("SettingSMSClubID")
    @Expose
    private Integer settingSMSClubID;
    /**
     * The SMS switches are Boolean wrappers rather than boolean, so a key missing from the JSON
     * stays null. Room stores them in a nullable integer column as 1, 0 or NULL, and a caller that
     * unboxes one into a boolean throws on null.
     */
    @SerializedName("SMSNewRegister")
    @Expose
    private Boolean sMSNewRegister;
    @SerializedName("SMSFinalRegister")
    @Expose
    private Boolean sMSFinalRegister;
    @SerializedName("SMSFinalScore")
    @Expose
    private Boolean sMSFinalScore;
    @SerializedName("SMSAbsence")
    @Expose
    private Boolean sMSAbsence;
    @SerializedName("SMSBirthDateStudent")
    @Expose
    private Boolean sMSBirthDateStudent;
    @SerializedName("SMSBirthDatePersonnel")
    @Expose
    private Boolean sMSBirthDatePersonnel;
    /**
     * Counts are Integer for the same reason: an absent value is null, not 0, so callers must tell
     * an unset count apart from zero before comparing it.
     */
    @SerializedName("SMSAbsenceSessionCount")
    @Expose
    private Integer sMSAbsenceSessionCount;
    @SerializedName("SMSScoreForceDaysCount")
    @Expose
    private Integer sMSScoreForceDaysCount;
    /**
     * Text fields are stored exactly as given; nothing here checks their length or content.
     */
    @SerializedName("SMSBirthDateStudentText")
    @Expose
    private String sMSBirthDateStudentText;
    @SerializedName("SMSBirthDatePersonnelText")
    @Expose
    private String sMSBirthDatePersonnelText;
    /**
     * The Grant values are plain Integer amounts with no range check, so a negative or null value
     * from the server passes through unchanged.
     */
    @SerializedName("GrantNewRegister")
    @Expose
    private Integer grantNewRegister;
    @SerializedName("GrantMobileRegister")
    @Expose
    private Integer grantMobileRegister;
    @SerializedName("GrantPerReputationTerm")
    @Expose
    private Integer grantPerReputationTerm;
    @SerializedName("GrantBirthDate")
    @Expose
    private Integer grantBirthDate;
    @SerializedName("GrantEShop")
    @Expose
    private Integer grantEShop;
    @SerializedName("GrantPerIntroducing")
    @Expose
    private Integer grantPerIntroducing;
    @SerializedName("GrantTop")
    @Expose
    private Integer grantTop;
    @SerializedName("GrantTopThreeTerm")
    @Expose
    private Integer grantTopThreeTerm;
    @SerializedName("GrantEncourage")
    @Expose
    private Integer grantEncourage;
    @SerializedName("GrantOverTerm")
    @Expose
    private Integer grantOverTerm;
    /**
     * OverTermCount and SequentialTermCount are separate columns, and nothing here ties them to
     * GrantOverTerm or GrantTopSequential; any pairing is up to the code that reads both.
     */
    @SerializedName("OverTermCount")
    @Expose
    private Integer overTermCount;
    /**
     * Uses the same JSON key as the Status entity's primary key, but no foreign key is declared,
     * so Room does not check that a matching Status row exists.
     */
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    @SerializedName("GrantTopSequential")
    @Expose
    private Integer grantTopSequential;
    @SerializedName("SequentialTermCount")
    @Expose
    private Integer sequentialTermCount;
    @SerializedName("SMSAbsenceExam")
    @Expose
    private Boolean sMSAbsenceExam;
    @SerializedName("SMSRenewedExam")
    @Expose
    private Boolean sMSRenewedExam;
    @SerializedName("SMSMutationExam")
    @Expose
    private Boolean sMSMutationExam;
    /**
     * Exam times and dates are kept as strings exactly as serialised, so their format is whatever
     * the server sends; parse them before comparing, because string order need not match time
     * order.
     */
    @SerializedName("SMSRenewedExamTime")
    @Expose
    private String sMSRenewedExamTime;
    @SerializedName("SMSRenewedExamDate")
    @Expose
    private String sMSRenewedExamDate;
    @SerializedName("SMSMutationExamTime")
    @Expose
    private String sMSMutationExamTime;
    @SerializedName("SMSMutationExamDate")
    @Expose
    private String sMSMutationExamDate;
    @SerializedName("SMSSuqRequest")
    @Expose
    private Boolean sMSSuqRequest;
    @SerializedName("SMSInternationalExam")
    @Expose
    private Boolean sMSInternationalExam;
    /**
     * Kept as text like the exam dates, with no parsing or validation here.
     */
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;
    /**
     * These two fields start with a capital letter, so their Room columns are ParameterStatus and
     * SendAndroidTeacherGroupRoles. Their setters assign without this. because the parameter names
     * differ from the fields only in case.
     */
    @SerializedName("ParameterStatus")
    @Expose
    private String ParameterStatus;
    @SerializedName("SendAndroidTeacherGroupRoles")
    @Expose
    private String SendAndroidTeacherGroupRoles;

    /**
     * Room cannot reach the private fields directly and goes through these accessors, matching
     * each one to its field by name with the first letter raised; renaming only the field, or only
     * its getter or setter, breaks the generated code.
     */
    public Integer getSettingSMSClubID() {
        return settingSMSClubID;
    }

    public void setSettingSMSClubID(Integer settingSMSClubID) {
        this.settingSMSClubID = settingSMSClubID;
    }

    /**
     * Returns the wrapper as stored, null included; unlike Student.getStudentID, no default is
     * substituted.
     */
    public Boolean getSMSNewRegister() {
        return sMSNewRegister;
    }

    public void setSMSNewRegister(Boolean sMSNewRegister) {
        this.sMSNewRegister = sMSNewRegister;
    }

    public Boolean getSMSFinalRegister() {
        return sMSFinalRegister;
    }

    public void setSMSFinalRegister(Boolean sMSFinalRegister) {
        this.sMSFinalRegister = sMSFinalRegister;
    }

    public Boolean getSMSFinalScore() {
        return sMSFinalScore;
    }

    public void setSMSFinalScore(Boolean sMSFinalScore) {
        this.sMSFinalScore = sMSFinalScore;
    }

    public Boolean getSMSAbsence() {
        return sMSAbsence;
    }

    public void setSMSAbsence(Boolean sMSAbsence) {
        this.sMSAbsence = sMSAbsence;
    }

    public Boolean getSMSBirthDateStudent() {
        return sMSBirthDateStudent;
    }

    public void setSMSBirthDateStudent(Boolean sMSBirthDateStudent) {
        this.sMSBirthDateStudent = sMSBirthDateStudent;
    }

    public Boolean getSMSBirthDatePersonnel() {
        return sMSBirthDatePersonnel;
    }

    public void setSMSBirthDatePersonnel(Boolean sMSBirthDatePersonnel) {
        this.sMSBirthDatePersonnel = sMSBirthDatePersonnel;
    }

    /**
     * A null count reaches the caller unchanged, and assigning it to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getSMSAbsenceSessionCount() {
        return sMSAbsenceSessionCount;
    }

    public void setSMSAbsenceSessionCount(Integer sMSAbsenceSessionCount) {
        this.sMSAbsenceSessionCount = sMSAbsenceSessionCount;
    }

    public Integer getSMSScoreForceDaysCount() {
        return sMSScoreForceDaysCount;
    }

    public void setSMSScoreForceDaysCount(Integer sMSScoreForceDaysCount) {
        this.sMSScoreForceDaysCount = sMSScoreForceDaysCount;
    }

    public String getSMSBirthDateStudentText() {
        return sMSBirthDateStudentText;
    }

    public void setSMSBirthDateStudentText(String sMSBirthDateStudentText) {
        this.sMSBirthDateStudentText = sMSBirthDateStudentText;
    }

    public String getSMSBirthDatePersonnelText() {
        return sMSBirthDatePersonnelText;
    }

    public void setSMSBirthDatePersonnelText(String sMSBirthDatePersonnelText) {
        this.sMSBirthDatePersonnelText = sMSBirthDatePersonnelText;
    }

    public Integer getGrantNewRegister() {
        return grantNewRegister;
    }

    public void setGrantNewRegister(Integer grantNewRegister) {
        this.grantNewRegister = grantNewRegister;
    }

    public Integer getGrantMobileRegister() {
        return grantMobileRegister;
    }

    public void setGrantMobileRegister(Integer grantMobileRegister) {
        this.grantMobileRegister = grantMobileRegister;
    }

    public Integer getGrantPerReputationTerm() {
        return grantPerReputationTerm;
    }

    public void setGrantPerReputationTerm(Integer grantPerReputationTerm) {
        this.grantPerReputationTerm = grantPerReputationTerm;
    }

    public Integer getGrantBirthDate() {
        return grantBirthDate;
    }

    public void setGrantBirthDate(Integer grantBirthDate) {
        this.grantBirthDate = grantBirthDate;
    }

    public Integer getGrantEShop() {
        return grantEShop;
    }

    public void setGrantEShop(Integer grantEShop) {
        this.grantEShop = grantEShop;
    }

    public Integer getGrantPerIntroducing() {
        return grantPerIntroducing;
    }

    public void setGrantPerIntroducing(Integer grantPerIntroducing) {
        this.grantPerIntroducing = grantPerIntroducing;
    }

    public Integer getGrantTop() {
        return grantTop;
    }

    public void setGrantTop(Integer grantTop) {
        this.grantTop = grantTop;
    }

    public Integer getGrantTopThreeTerm() {
        return grantTopThreeTerm;
    }

    public void setGrantTopThreeTerm(Integer grantTopThreeTerm) {
        this.grantTopThreeTerm = grantTopThreeTerm;
    }

    public Integer getGrantEncourage() {
        return grantEncourage;
    }

    public void setGrantEncourage(Integer grantEncourage) {
        this.grantEncourage = grantEncourage;
    }

    public Integer getGrantOverTerm() {
        return grantOverTerm;
    }

    public void setGrantOverTerm(Integer grantOverTerm) {
        this.grantOverTerm = grantOverTerm;
    }

    public Integer getOverTermCount() {
        return overTermCount;
    }

    public void setOverTermCount(Integer overTermCount) {
        this.overTermCount = overTermCount;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Integer getGrantTopSequential() {
        return grantTopSequential;
    }

    public void setGrantTopSequential(Integer grantTopSequential) {
        this.grantTopSequential = grantTopSequential;
    }

    public Integer getSequentialTermCount() {
        return sequentialTermCount;
    }

    public void setSequentialTermCount(Integer sequentialTermCount) {
        this.sequentialTermCount = sequentialTermCount;
    }

    public Boolean getSMSAbsenceExam() {
        return sMSAbsenceExam;
    }

    public void setSMSAbsenceExam(Boolean sMSAbsenceExam) {
        this.sMSAbsenceExam = sMSAbsenceExam;
    }

    public Boolean getSMSRenewedExam() {
        return sMSRenewedExam;
    }

    public void setSMSRenewedExam(Boolean sMSRenewedExam) {
        this.sMSRenewedExam = sMSRenewedExam;
    }

    public Boolean getSMSMutationExam() {
        return sMSMutationExam;
    }

    public void setSMSMutationExam(Boolean sMSMutationExam) {
        this.sMSMutationExam = sMSMutationExam;
    }

    public String getSMSRenewedExamTime() {
        return sMSRenewedExamTime;
    }

    public void setSMSRenewedExamTime(String sMSRenewedExamTime) {
        this.sMSRenewedExamTime = sMSRenewedExamTime;
    }

    public String getSMSRenewedExamDate() {
        return sMSRenewedExamDate;
    }

    public void setSMSRenewedExamDate(String sMSRenewedExamDate) {
        this.sMSRenewedExamDate = sMSRenewedExamDate;
    }

    public String getSMSMutationExamTime() {
        return sMSMutationExamTime;
    }

    public void setSMSMutationExamTime(String sMSMutationExamTime) {
        this.sMSMutationExamTime = sMSMutationExamTime;
    }

    public String getSMSMutationExamDate() {
        return sMSMutationExamDate;
    }

    public void setSMSMutationExamDate(String sMSMutationExamDate) {
        this.sMSMutationExamDate = sMSMutationExamDate;
    }

    public Boolean getSMSSuqRequest() {
        return sMSSuqRequest;
    }

    public void setSMSSuqRequest(Boolean sMSSuqRequest) {
        this.sMSSuqRequest = sMSSuqRequest;
    }

    public Boolean getSMSInternationalExam() {
        return sMSInternationalExam;
    }

    public void setSMSInternationalExam(Boolean sMSInternationalExam) {
        this.sMSInternationalExam = sMSInternationalExam;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }

    public void setDateTimeSync(String dateTimeSync) {
        this.dateTimeSync = dateTimeSync;
    }

    /**
     * Returns null when the server omitted ParameterStatus; the value is free text and is not
     * parsed here.
     */
    public String getParameterStatus() {
        return ParameterStatus;
    }

    public void setParameterStatus(String parameterStatus) {
        ParameterStatus = parameterStatus;
    }

    public String getSendAndroidTeacherGroupRoles() {
        return SendAndroidTeacherGroupRoles;
    }

    public void setSendAndroidTeacherGroupRoles(String sendAndroidTeacherGroupRoles) {
        SendAndroidTeacherGroupRoles = sendAndroidTeacherGroupRoles;
    }

}
