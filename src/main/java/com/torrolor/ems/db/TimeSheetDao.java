/*
 * Declares Room queries for TimeSheet rows selected by term, time range, weekday and teacher, plus
 * a send flag. getunsendTimeSheet reads the rows with isSend=0, and updateUnsend sets all of those
 * rows to 1.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.TimeSheet;

import java.util.List;

@Dao
public interface TimeSheetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void inserTimeSheet(TimeSheet timeSheet);

    /**
     * Parameters bind by name, so the argument order, with weekDay before timeRangeId, need not
     * match the order in the SQL.
     */
    @Query("select * from TimeSheet where TermID=:termId And TimeRangeID=:timeRangeId And WeekDayID=:weekDay And TeacherID=:teacherId")
    public TimeSheet getTimesheet(int termId, int weekDay, int timeRangeId, String teacherId);

    @Query("select * from TimeSheet where isSend=0")
    public List<TimeSheet> getunsendTimeSheet();

    @Query("update TimeSheet set isSend=1  where isSend=0")
    public void updateUnsend();

    @Query("delete from TimeSheet where TermID=:termId And TimeRangeID=:timeRangeId And WeekDayID=:weekDay And TeacherID=:teacherId")
    public void deleteTimeSheet(int termId, int weekDay, int timeRangeId, String teacherId);
}
