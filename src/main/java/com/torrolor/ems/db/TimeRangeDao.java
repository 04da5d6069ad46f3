/*
 * Declares the Room access for TimeRange rows: a bulk insert that replaces conflicting rows, and a
 * read of the whole table.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.TimeRange;

import java.util.List;

@Dao
public interface TimeRangeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTimeRange(List<TimeRange> timeRanges);

    @Query("select * from TimeRange")
    List<TimeRange> getTimeRange();
}
