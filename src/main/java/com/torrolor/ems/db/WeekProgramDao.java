/*
 * Reads one teacher's schedule for a given term and weekday, and stores weekly program rows. The
 * query combines makeup slots and regular weekly slots into one WeekProgramMakeUp list, joining
 * each through its class, time range, weekday and level. UNION drops rows that are equal in every
 * column. Makeup rows carry their MakeupDate, while regular rows carry the text '0' there. Every
 * join is inner, so a slot missing any joined row is left out, such as a WeekProgram without a
 * WeekTitle or a makeup slot without a Session. The weekday is matched by its WeekDayTitle text.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.entity.WeekProgramMakeUp;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface WeekProgramDao {

    // Makeup sessions (Type1 = '2') combined with the regular weekly program (Type1 = '1')
    @Query("SELECT\n" +
            "MakeupGapTime.MakeupGapTimeID as ID,\n" +
            "MakeupGapTime.StatusID,\n" +
            "WeekDay.WeekDayTitle as WeekDayTitle,\n" +
            "TimeRange.StartTime as StartTime,\n" +
            "TimeRange.EndTime as EndTime,\n" +
            "TimeRange.TimeRangeTitle as TimeRangeTitle,\n" +
            "Class.ClassID ,\n" +
            "MakeupGapTime.MakeupDate as MakeupDate,\n" +
            "Level.LevelTitle as LevelTitle,\n" +
            "'2' as Type1\n" +
            "FROM\n" +
            "MakeupGapTime\n" +
            "INNER JOIN WeekDay ON MakeupGapTime.WeekDayID = WeekDay.WeekDayID\n" +
            "INNER JOIN TimeRange ON MakeupGapTime.TimeRangeID = TimeRange.TimeRangeID\n" +
            "INNER JOIN Session ON MakeupGapTime.MakeupGapTimeID = Session.MakeupGapTimeID\n" +
            "INNER JOIN Class ON Session.ClassID = Class.ClassID\n" +
            "INNER JOIN ChartEducation ON Class.ChartEducationID = ChartEducation.ChartEducationID\n" +
            "INNER JOIN Level ON ChartEducation.LevelID = Level.LevelID \n" +
            " WHERE (Class.TeacherID = :teacherId) AND (Class.TermID = :termId) And WeekDay.WeekDayTitle=:weekday\n" +
            "union\n" +
            "SELECT\n" +
            "WeekProgram.WeekProgramID as ID,\n" +
            "WeekProgram.StatusID,\n" +
            "WeekDay.WeekDayTitle as WeekDayTitle,\n" +
            "TimeRange.StartTime as StartTime,\n" +
            "TimeRange.EndTime as EndTime,\n" +
            "TimeRange.TimeRangeTitle as TimeRangeTitle,\n" +
            "WeekProgram.ClassID,'0'  as MakeupDate, Level.LevelTitle as LevelTitle,\n" +
            "'1' as Type1\n" +
            "FROM\n" +
            "WeekProgram\n" +
            "INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID\n" +
            "INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID\n" +
            "INNER JOIN TimeRange ON WeekProgram.TimeRangeID = TimeRange.TimeRangeID\n" +
            "INNER JOIN Class ON WeekProgram.ClassID = Class.ClassID\n" +
            "INNER JOIN ChartEducation ON Class.ChartEducationID = ChartEducation.ChartEducationID\n" +
            "INNER JOIN Level ON ChartEducation.LevelID = Level.LevelID\n" +
            "WHERE (Class.TeacherID = :teacherId) AND (Class.TermID = :termId) And WeekDay.WeekDayTitle=:weekday\n" +
            " ")
    List<WeekProgramMakeUp> getWeekProgramandMakeup(int termId, String teacherId, String weekday);

    /**
     * A row whose primary key already exists is replaced instead of raising a conflict.
     */
    @Insert(onConflict = REPLACE)
    void insertWeekprogram(List<WeekProgram> weekProgramList);

}
