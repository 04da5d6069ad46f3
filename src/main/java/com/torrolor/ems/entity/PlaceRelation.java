/*
 * Stores, as a Room table row and a Gson-mapped record, a place given as building, floor and room
 * ids, along with a usage, a gender and a title. MakeupGapTime refers to these rows through its
 * placeRelationID, but no foreign key ties the two tables. All fields are boxed or Strings, so an
 * absent JSON key leaves the field null.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class PlaceRelation {

    /**
     * A boxed key that MakeupGapTime.placeRelationID matches by value; nothing in either class
     * enforces that match.
     */
    @Expose
    @SerializedName("PlaceRelationID")
    @PrimaryKey
    private Integer placeRelationID;

    @Expose
    @SerializedName("PlaceRelationTitle")
    private String placeRelationTitle;

    @Expose
    @SerializedName("PlaceUsageID")
    private Integer placeUsageID;

    @Expose
    @SerializedName("GenderID")
    private Integer genderID;

    /**
     * Building, floor and room are three separate ids. Nothing here checks that the floor belongs
     * to the building or the room to the floor.
     */
    @Expose
    @SerializedName("BuildingID")
    private Integer buildingID;

    @Expose
    @SerializedName("FloorID")
    private Integer floorID;

    @Expose
    @SerializedName("RoomID")
    private Integer roomID;

    /**
     * The JSON key uses the shorter prefix PlaceRel, unlike the other keys in this class. Renaming
     * the field keeps the key, but changing the annotation breaks matching with the incoming JSON.
     */
    @Expose
    @SerializedName("PlaceRelDescription")
    private String placeRelDescription;

    @Expose
    @SerializedName("StatusID")
    private Integer statusID;

    @Expose
    @SerializedName("DateTimeSync")
    private String dateTimeSync;

    public Integer getPlaceRelationID() {
        return placeRelationID;
    }

    public void setPlaceRelationID(Integer placeRelationID) {
        this.placeRelationID = placeRelationID;
    }

    public String getPlaceRelationTitle() {
        return placeRelationTitle;
    }

    public void setPlaceRelationTitle(String placeRelationTitle) {
        this.placeRelationTitle = placeRelationTitle;
    }

    public Integer getPlaceUsageID() {
        return placeUsageID;
    }

    public void setPlaceUsageID(Integer placeUsageID) {
        this.placeUsageID = placeUsageID;
    }

    public Integer getGenderID() {
        return genderID;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    public Integer getBuildingID() {
        return buildingID;
    }

    public void setBuildingID(Integer buildingID) {
        this.buildingID = buildingID;
    }

    public Integer getFloorID() {
        return floorID;
    }

    public void setFloorID(Integer floorID) {
        this.floorID = floorID;
    }

    public Integer getRoomID() {
        return roomID;
    }

    public void setRoomID(Integer roomID) {
        this.roomID = roomID;
    }

    public String getPlaceRelDescription() {
        return placeRelDescription;
    }

    public void setPlaceRelDescription(String placeRelDescription) {
        this.placeRelDescription = placeRelDescription;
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
