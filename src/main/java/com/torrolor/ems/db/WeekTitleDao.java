/*
 * Room DAO declaring one batch insert of WeekTitle rows, where a row with an existing primary key
 * replaces the stored one.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.torrolor.ems.entity.WeekTitle;

import java.util.List;

@Dao
public interface WeekTitleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertWeekTitle(List<WeekTitle> weekTitle);
}
