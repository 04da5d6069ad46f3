/*
 * Holds an app-version reply parsed by Gson, with a version number, a force flag, a download
 * location and a message. It has no Room annotation, so Room never stores it locally. Every value
 * except the id is a String, so any version comparison or force check needs the caller to parse
 * these values first.
 */
package com.torrolor.ems.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateApp {
    @SerializedName("VersionAppID")
    @Expose
    private Integer versionAppID;

    @SerializedName("VersionNumber")
    @Expose
    private String versionNumber;

    /**
     * Kept as text rather than as a boolean, so it must be compared as a string.
     */
    @SerializedName("ForceVersion")
    @Expose
    private String forceVersion;

    @SerializedName("LinkDownload")
    @Expose
    private String linkDownload;

    @SerializedName("Message")
    @Expose
    private String message;

    public Integer getVersionAppID() {
        return versionAppID;
    }

    public void setVersionAppID(Integer versionAppID) {
        this.versionAppID = versionAppID;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public String getLinkDownload() {
        return linkDownload;
    }

    public void setLinkDownload(String linkDownload) {
        this.linkDownload = linkDownload;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
