/*
 * Room contract that bulk-inserts Status rows and replaces any existing row that has the same key.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.torrolor.ems.entity.Status;

import java.util.List;

@Dao
public interface StatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertStatus(List<Status> entity);
}
