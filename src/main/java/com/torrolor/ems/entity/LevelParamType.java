/*
 * Room table of level-parameter types parsed from the server's JSON, keyed by LevelParamTypeID,
 * with a title, an English title, a ParentID for nesting and a sync stamp.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class LevelParamType {
  /**
   * The server ID is the key with no autoGenerate, so a repeated ID collides with the stored row.
   */
  @Expose
  @SerializedName("LevelParamTypeID")
  @PrimaryKey
  private Integer levelParamTypeID;
  @Expose
  @SerializedName("LevelParamTypeTitle")
  private String levelParamTypeTitle;
  @Expose
  @SerializedName("LevelParamTypeTitleEn")
  private String levelParamTypeTitleEn;
  /**
   * Boxed, so a top-level type with no parent can hold null rather than 0; nothing here walks the
   * parent chain.
   */
  @Expose
  @SerializedName("ParentID")
  private Integer parentID;
  @Expose
  @SerializedName("DateTimeSync")
  private String dateTimeSync;

  public Integer getLevelParamTypeID() {
    return levelParamTypeID;
  }

  public void setLevelParamTypeID(Integer levelParamTypeID) {
    this.levelParamTypeID = levelParamTypeID;
  }

  public String getLevelParamTypeTitle() {
    return levelParamTypeTitle;
  }

  public void setLevelParamTypeTitle(String levelParamTypeTitle) {
    this.levelParamTypeTitle = levelParamTypeTitle;
  }

  public String getLevelParamTypeTitleEn() {
    return levelParamTypeTitleEn;
  }

  public void setLevelParamTypeTitleEn(String levelParamTypeTitleEn) {
    this.levelParamTypeTitleEn = levelParamTypeTitleEn;
  }

  public Integer getParentID() {
    return parentID;
  }

  public void setParentID(Integer parentID) {
    this.parentID = parentID;
  }

  public String getDateTimeSync() {
    return dateTimeSync;
  }

  public void setDateTimeSync(String dateTimeSync) {
    this.dateTimeSync = dateTimeSync;
  }
}
