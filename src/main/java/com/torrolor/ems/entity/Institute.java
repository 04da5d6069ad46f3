package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An education institute. Unlike Branch, its postalCode is text.
 */
@Entity
public class Institute {

    @PrimaryKey
    @SerializedName("InstituteID")
    @Expose
    private Integer instituteID;
    @SerializedName("InstituteCode")
    @Expose
    private String instituteCode;
    @SerializedName("InstituteTitle")
    @Expose
    private String instituteTitle;
    @SerializedName("InstituteTitleEn")
    @Expose
    private String instituteTitleEn;
    @SerializedName("InstituteLogoUrl")
    @Expose
    private String instituteLogoUrl;
    @SerializedName("CityID")
    @Expose
    private Integer cityID;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("FaxNumber")
    @Expose
    private String faxNumber;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("PostalCode")
    @Expose
    private String postalCode;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("StatusID")
    @Expose
    private Integer statusID;
    @SerializedName("DateTimeSync")
    @Expose
    private String dateTimeSync;

    public Integer getInstituteID() {
        return instituteID;
    }

    public String getInstituteCode() {
        return instituteCode;
    }

    public String getInstituteTitle() {
        return instituteTitle;
    }

    public String getInstituteTitleEn() {
        return instituteTitleEn;
    }

    public String getInstituteLogoUrl() {
        return instituteLogoUrl;
    }

    public Integer getCityID() {
        return cityID;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getEmail() {
        return email;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public String getDateTimeSync() {
        return dateTimeSync;
    }
}
