/*
 * Room table of levels parsed from the server's JSON, keyed by the server's LevelID, each with a
 * title, an organization, a status and a sync stamp.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Level {
  /**
   * The server-given ID is the key with no autoGenerate, so rows from a later sync that reuse a
   * LevelID collide with the stored row.
   */
  @Expose
  @SerializedName("LevelID")
  @PrimaryKey
  private Integer levelID;
  @Expose
  @SerializedName("LevelTitle")
  private String levelTitle;
  @Expose
  @SerializedName("OrganizationID")
  private Integer organizationID;
  @Expose
  @SerializedName("StatusID")
  private Integer statusID;

  @Expose
  @SerializedName("DateTimeSync")
  private String dateTimeSync;

  public Integer getLevelID() {
    return levelID;
  }

  public void setLevelID(Integer levelID) {
    this.levelID = levelID;
  }

  public String getLevelTitle() {
    return levelTitle;
  }

  public void setLevelTitle(String levelTitle) {
    this.levelTitle = levelTitle;
  }

  public Integer getOrganizationID() {
    return organizationID;
  }

  public void setOrganizationID(Integer organizationID) {
    this.organizationID = organizationID;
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
}
