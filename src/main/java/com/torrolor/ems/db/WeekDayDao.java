/*
 * Declares WeekDay storage: a bulk insert that overwrites rows whose key already exists, a read of
 * all rows, and a lookup of a single row by exact title.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.WeekDay;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface WeekDayDao {

    @Insert(onConflict = REPLACE)
    void insertWeekDay(List<WeekDay> weekDays);

    @Query("select * from WeekDay")
    List<WeekDay> getWeekDay();

    @Query("select * from WeekDay where weekDayTitle=:weekdayname")
    WeekDay getWeekDay(String weekdayname);
}
