/*
 * Declares the only write for LevelParamType rows, a batch insert in which an incoming row
 * replaces any existing row it clashes with on a key.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.torrolor.ems.entity.LevelParamType;

import java.util.List;

@Dao
public interface LevelParamTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLevelParamType(List<LevelParamType> levelParamTypeList);
}
