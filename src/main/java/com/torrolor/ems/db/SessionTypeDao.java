/*
 * Declares a Room data-access contract that writes a list of SessionType rows and replaces any row
 * whose key already exists.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.torrolor.ems.entity.SessionType;

import java.util.List;

@Dao
public interface SessionTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSessionType(List<SessionType> entity);
}
