package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that uploads the teacher's unsent time sheet rows.
 */
public class TimeSheetRequest {
    @Expose
    @SerializedName("personID")
    private String personID;

    @Expose
    @SerializedName("timeSheetList")
    private List<TimeSheet> timeSheetList;

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    public void setTimeSheetList(List<TimeSheet> timeSheetList) {
        this.timeSheetList = timeSheetList;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
