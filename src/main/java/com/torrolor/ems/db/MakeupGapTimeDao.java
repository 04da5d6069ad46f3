/*
 * Declares the reads and writes on the MakeupGapTime table: clearing it, batch inserting with
 * replacement, and three lookups. The two list lookups return only rows whose status has its
 * lowest bit set and that no Session row references. The dated lookup and the single-id lookup
 * also attach week day, time range and place titles by joining those tables.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.MakeupGapTime;

import java.util.List;

@Dao
public interface MakeupGapTimeDao {

    @Query("delete from MakeupGapTime")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMakeupGapTime(List<MakeupGapTime> makeupGapTimeList);


    /**
     * StatusID & 1 = 1 keeps rows whose lowest bit is set, so 3 passes and 2 does not, and a NULL
     * StatusID fails. The subquery drops NULL ids because NOT IN against a list that holds a NULL
     * matches nothing.
     */
    @Query("SELECT MakeupGapTime.MakeupGapTimeID, MakeupGapTime.TermID, MakeupGapTime.WeekDayID, " +
            "MakeupGapTime.TimeRangeID, MakeupGapTime.MakeupDate, MakeupGapTime.PlaceRelationID, " +
            "MakeupGapTime.ScheduleID, MakeupGapTime.StatusID, MakeupGapTime.DateTimeSync " +
            "FROM MakeupGapTime  where  MakeupGapTime.StatusID & 1 =1  and MakeupGapTime.MakeupGapTimeID not in(select MakeupGapTimeID from Session where MakeupGapTimeID is not null )")
    List<MakeupGapTime> getMakeupGap();


    /**
     * MakeupDate and datenow are compared as text, so the filter follows calendar order only when
     * both use a format that sorts as text. The inner joins drop any row that lacks a matching
     * WeekDay, TimeRange or PlaceRelation row.
     */
    @Query("SELECT MakeupGapTime.MakeupGapTimeID, MakeupGapTime.TermID, MakeupGapTime.WeekDayID, " +
            "MakeupGapTime.TimeRangeID, MakeupGapTime.MakeupDate, MakeupGapTime.PlaceRelationID, " +
            "MakeupGapTime.ScheduleID, MakeupGapTime.StatusID, MakeupGapTime.DateTimeSync" +
            " ,PlaceRelation.placeRelationTitle as placetitle" +
            " ,WeekDay.WeekDayTitle as daytitle" +
            " ,TimeRange.TimeRangeTitle as timetitle" +
            " FROM MakeupGapTime " +
            " inner join WeekDay on MakeupGapTime.WeekDayID=WeekDay.WeekDayID" +
            " inner join TimeRange on TimeRange.TimeRangeID=MakeupGapTime.TimeRangeID" +
            " inner join PlaceRelation on PlaceRelation.PlaceRelationID=MakeupGapTime.PlaceRelationID" +
            " where  MakeupGapTime.StatusID & 1 =1 and MakeupDate>= :datenow and MakeupGapTime.MakeupGapTimeID not in(select MakeupGapTimeID from Session where MakeupGapTimeID is not null )")
    List<MakeupGapTime> getMakeupGap(String datenow);



    /**
     * Only the id is matched here, with no status or Session filter. The same inner joins still
     * apply, so an id without matching title rows yields no result.
     */
    @Query("SELECT MakeupGapTime.MakeupGapTimeID, MakeupGapTime.TermID, MakeupGapTime.WeekDayID, " +
            "MakeupGapTime.TimeRangeID, MakeupGapTime.MakeupDate, MakeupGapTime.PlaceRelationID, " +
            "MakeupGapTime.ScheduleID, MakeupGapTime.StatusID, MakeupGapTime.DateTimeSync" +
            " ,PlaceRelation.placeRelationTitle as placetitle" +
            " ,WeekDay.WeekDayTitle as daytitle" +
            " ,TimeRange.TimeRangeTitle as timetitle" +
            " FROM MakeupGapTime " +
            " inner join WeekDay on MakeupGapTime.WeekDayID=WeekDay.WeekDayID" +
            " inner join TimeRange on TimeRange.TimeRangeID=MakeupGapTime.TimeRangeID" +
            " inner join PlaceRelation on PlaceRelation.PlaceRelationID=MakeupGapTime.PlaceRelationID " +
            " where MakeupGapTime.MakeupGapTimeID=:makeupid")
    MakeupGapTime getMakeupGap(int makeupid);
}
