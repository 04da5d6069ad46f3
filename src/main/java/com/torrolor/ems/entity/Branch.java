package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A branch of an institute. Its title names the classes of the branch; postalCode is a NOT NULL column, so it is primitive.
 */
@Entity
public class Branch {

    @PrimaryKey
    @SerializedName("BranchID")
    @Expose
    private Integer branchID;
    @SerializedName("InstituteID")
    @Expose
    private Integer instituteID;
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    @SerializedName("BranchTitle")
    @Expose
    private String branchTitle;
    @SerializedName("CityID")
    @Expose
    private Integer cityID;
    @SerializedName("BranchLogoUrl")
    @Expose
    private String branchLogoUrl;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("FaxNumber")
    @Expose
    private String faxNumber;
    @SerializedName("SMSNumber")
    @Expose
    private String sMSNumber;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("PostalCode")
    @Expose
    private long postalCode;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("ManagerName")
    @Expose
    private String managerName;
    @SerializedName("ManagerMobile")
    @Expose
    private String managerMobile;
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    public Integer getBranchID() {
        return branchID;
    }

    public Integer getInstituteID() {
        return instituteID;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchTitle() {
        return branchTitle;
    }

    public Integer getCityID() {
        return cityID;
    }

    public String getBranchLogoUrl() {
        return branchLogoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getSMSNumber() {
        return sMSNumber;
    }

    public String getAddress() {
        return address;
    }

    public long getPostalCode() {
        return postalCode;
    }

    public String getEmail() {
        return email;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }
}
