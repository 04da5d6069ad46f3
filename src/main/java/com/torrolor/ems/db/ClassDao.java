/*
 * Declares the Room queries behind the class lists for a teacher. getClassList returns the
 * teacher's own classes, with issucrequest set to 0. The getSwitchClas* methods find classes
 * through SuccessorRequest rows naming the teacher as SuccessorTeacherID, joined to their Session,
 * and set issucrequest to 1. insertTeacherclass stores classes, and getClassinfo reads a short
 * header for one class.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SuccessorRequest;

import java.util.List;

@Dao
public interface ClassDao {


    /**
     * Clashing rows are replaced, so storing the same class twice leaves the later copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTeacherclass(List<com.torrolor.ems.entity.Class> teacherclass);

    /**
     * DISTINCT covers the whole selected row, not just ClassID, so a class appears once per
     * differing WeekTitleID/StatusID pair. Both status tests keep only rows whose bit with value 2
     * is set. Through the left join a class without a branch stays listed, and its LevelTitle is
     * then the level title alone; otherwise 'A1' and 'North' give 'A1 - North'.
     * issucrequest 0 marks the teacher's own classes.
     */
    @Query("select distinct(Class.ClassID) ,Class.ClassID as ClassIDSession,Class.ClassID as ClassIDScore,ChartEducation.LevelID,TermID,ClassGroupNo,ClassStartDate,ClassEndDate,0 as issucrequest,ClassRealTimeRange, MidTermExamDate,FinalTermExamDate,Level.levelTitle || ifnull(' - ' || Branch.branchTitle, '') as  LevelTitle,TeacherID,WeekProgram.WeekTitleID, WeekProgram.StatusID,  " +
            " WeekTitle.Title as weektitle from Class inner join ChartEducation " +
            "on Class.ChartEducationID=ChartEducation.ChartEducationID " +
            "INNER JOIN WeekProgram ON Class.ClassID = WeekProgram.ClassID " +
            "INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID " +
            "INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID " +
            "inner join Level on ChartEducation.LevelID = Level.LevelID Left JOIN Branch on Branch.BranchID = Class.BranchID  where   (Class.StatusID & 2 = 2) and  (WeekProgram.StatusID & 2 = 2) and TeacherID =:teacherId and TermID = :termId")
    List<com.torrolor.ems.entity.Class> getClassList(String teacherId, int termId);

    /**
     * Lists every class with any successor request naming the teacher, with no term, status or
     * date filter. It has no Branch join, unlike getClassList, so LevelTitle is the bare level
     * title. A class still repeats once per WeekTitleID/StatusID pair.
     */
    @Query("select distinct(Class.ClassID) ,Class.ClassID as ClassIDSession,Class.ClassID as ClassIDScore,ChartEducation.LevelID,TermID,ClassGroupNo,ClassStartDate,ClassEndDate,ClassRealTimeRange, MidTermExamDate,1 as issucrequest,FinalTermExamDate,Level.LevelTitle as LevelTitle,TeacherID,WeekProgram.WeekTitleID, WeekProgram.StatusID,  " +
            " WeekTitle.Title as weektitle from Class inner join ChartEducation " +
            "on Class.ChartEducationID=ChartEducation.ChartEducationID " +
            "INNER JOIN WeekProgram ON Class.ClassID = WeekProgram.ClassID " +
            "INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID " +
            "INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID " +
            "inner join Level on ChartEducation.LevelID = Level.LevelID  " +
            "where Class.ClassID in (select Session.ClassID  from SuccessorRequest inner join  Session on Session.SessionID =SuccessorRequest.SessionID  where SuccessorRequest.SuccessorTeacherID=:teacherId) ")
    List<com.torrolor.ems.entity.Class> getSwitchClasList(String teacherId);

    /**
     * Narrows the previous list to one term, to requests whose StatusID has the 4294967296 bit
     * set, and to sessions dated on or after date. That mask lies above 32 bits, so StatusID must
     * hold 64-bit values. date is compared directly with SessionDate, so both must use the same
     * format for the ordering to hold.
     */
    @Query("select distinct(Class.ClassID) ,Class.ClassID as ClassIDSession,Class.ClassID as ClassIDScore,ChartEducation.LevelID,TermID,ClassGroupNo,ClassStartDate,ClassEndDate,ClassRealTimeRange, MidTermExamDate,1 as issucrequest,FinalTermExamDate,Level.LevelTitle as LevelTitle,TeacherID,WeekProgram.WeekTitleID, WeekProgram.StatusID,  " +
            " WeekTitle.Title as weektitle from Class inner join ChartEducation " +
            "on Class.ChartEducationID=ChartEducation.ChartEducationID " +
            "INNER JOIN WeekProgram ON Class.ClassID = WeekProgram.ClassID " +
            "INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID " +
            "INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID " +
            "inner join Level on ChartEducation.LevelID = Level.LevelID  " +
            "where Class.TermID=:termId and Class.ClassID in (select Session.ClassID  from SuccessorRequest inner join  Session on Session.SessionID =SuccessorRequest.SessionID  where SuccessorRequest.SuccessorTeacherID=:teacherId and SuccessorRequest.StatusID & 4294967296 = 4294967296 " +
            " And Session.SessionDate >=:date)" )
    List<com.torrolor.ems.entity.Class> getSwitchClassList(String teacherId,String date,int termId);

    /**
     * Uses the same request filter as above but returns the requests themselves. select * also
     * brings in Session columns, and only those matching SuccessorRequest fields are used.
     */
    @Query("select * from SuccessorRequest inner join  Session on Session.SessionID =SuccessorRequest.SessionID  where SuccessorRequest.SuccessorTeacherID=:teacherId and SuccessorRequest.StatusID & 4294967296 = 4294967296 ")
    List<SuccessorRequest> getSwitchClassList(String teacherId);

    /**
     * Returns each Session that has a successor request, once per request, so a session with two
     * requests appears twice. No teacher filter is applied.
     */
    @Query("select Session.* from SuccessorRequest inner join  Session on Session.SessionID =SuccessorRequest.SessionID ")
    List<Session> get();

    /**
     * Fills only ClassID, TeacherID, issucrequest and LevelTitle; other Class fields stay at their
     * defaults. Because of the inner joins, a class without a ChartEducation or Level row gives no
     * row, and Room then returns null.
     */
    @Query("Select Class.ClassID,Class.TeacherID,Class.issucrequest, Level.LevelTitle as LevelTitle" +
            " from Class inner join ChartEducation on Class.ChartEducationID=ChartEducation.ChartEducationID " +
            " inner join Level on ChartEducation.LevelID = Level.LevelID " +
            " where Class.ClassID=:classID ")
    com.torrolor.ems.entity.Class getClassinfo(int classID);
}
