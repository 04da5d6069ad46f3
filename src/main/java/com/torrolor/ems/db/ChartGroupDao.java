/*
 * Room DAO with a single bulk insert of ChartGroup rows, where a conflicting primary key replaces
 * the stored row.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.torrolor.ems.entity.ChartGroup;

import java.util.List;

@Dao
public interface ChartGroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChartgroup(List<ChartGroup> chartGroup);
}
