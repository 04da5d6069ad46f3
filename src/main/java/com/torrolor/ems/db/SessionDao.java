/*
 * Declares Room queries for class sessions: a bulk insert, a single update, lookups by id or by
 * date, weekday, time range and class, and edits that set a change or isNoteChange flag to 1. Rows
 * with change set to 1 are read back by getUnsendSession. updateUnsend and updateUnsendNote clear
 * their flag across the whole table, so a caller reads the pending rows before clearing them.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.torrolor.ems.entity.Session;

import java.util.List;

@Dao
public interface SessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSession(List<Session> model);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSession(Session model);

    @Query("select * from Session where SessionID=:sessionId")
    Session getSession(int sessionId);

    /**
     * The joins to TimeRange and WeekDay are left joins, so a session with no matching time range
     * or weekday is still returned with null titles, while the Class join is inner. Since & binds
     * tighter than = in SQLite, the filter keeps classes with bit value 2 set in StatusID and
     * drops sessions that have bit 134217728 set. For example, a class StatusID of 3 passes
     * because 3 & 2 = 2, while 1 fails.
     */
    @Query("SELECT Session.SessionID, Session.TimeRangeID, Session.change, Session.WeekDayID, Session.SessionNo, Session.SessionDate, Session.ClassID, Session.TimeRangeID AS Expr1, Session.WeekDayID AS Expr4, Session.SessionTypeID, Session.MakeupGapTimeID, Session.StatusID,Session.isNoteChange , TimeRange.TimeRangeTitle as TimeRangeTitle, WeekDay.WeekDayTitle as WeekDayTitle FROM Session INNER JOIN Class ON Session.ClassID = Class.ClassID left JOIN TimeRange ON Session.TimeRangeID = TimeRange.TimeRangeID left JOIN WeekDay ON Session.WeekDayID = WeekDay.WeekDayID WHERE (Class.StatusID & 2 = 2) AND (Session.StatusID & 134217728 <> 134217728) AND (Class.TermID = :TermID) AND (Class.classID = :classId) ")
    List<Session> getSession(int TermID, int classId);

    /**
     * Same joins and class filter as the query above, but here the session must have bit value
     * 1024 set in its StatusID instead of lacking the higher bit.
     */
    @Query("SELECT Session.SessionID, Session.TimeRangeID, Session.change, Session.WeekDayID, Session.SessionNo, Session.SessionDate, Session.ClassID, Session.TimeRangeID AS Expr1, Session.WeekDayID AS Expr4, Session.SessionTypeID, Session.MakeupGapTimeID, Session.StatusID,Session.isNoteChange , TimeRange.TimeRangeTitle as TimeRangeTitle, WeekDay.WeekDayTitle as WeekDayTitle FROM Session INNER JOIN Class ON Session.ClassID = Class.ClassID left JOIN TimeRange ON Session.TimeRangeID = TimeRange.TimeRangeID left JOIN WeekDay ON Session.WeekDayID = WeekDay.WeekDayID WHERE (Class.StatusID & 2 = 2) AND (Session.StatusID & 1024 = 1024) AND (Class.TermID = :TermID) AND (Class.classID = :classId) ")
    List<Session> getSessionAvailbel(int TermID, int classId);

    @Query("select * from Session where SessionDate=:sessiondate and WeekDayID=:weekdayid and TimeRangeID=:timerangeid and ClassID=:classId")
    Session getIsAvailible(String sessiondate, int weekdayid, int timerangeid, int classId);

    @Query("update Session set SessionDate=:sessiondate ,WeekDayID=:weekdayid,change=1 where SessionID=:sessionid ")
    void updateSessionDate(String sessiondate, int weekdayid, int sessionid);

    @Query("update Session set TimeRangeID=:timerangeid,change=1 where SessionID=:sessionid")
    void updateSessionTimerange(int timerangeid, int sessionid);

    @Query("update Session set makeupGapTimeID=:makeupgapTimeID where SessionID=:sessionid")
    void updateSessionGapTime(int makeupgapTimeID, int sessionid);

    /**
     * Resets change on every flagged session in the table, not only on those of one class or term.
     */
    @Query("update Session set change=0 where change=1")
    void updateUnsend();

    @Query("select * from Session where change=1")
    List<Session> getUnsendSession();

    @Query("update Session set StatusId=:statusCode where SessionId=:id")
    void changeStatus(int statusCode, int id);

    @Query("update Session set NoteClassSession=:note,isNoteChange=1 where SessionId=:id")
    void updateSessionNote(String note,int id);

    @Query("update Session set isNoteChange=0 where isNoteChange=1")
    void updateUnsendNote();

}
