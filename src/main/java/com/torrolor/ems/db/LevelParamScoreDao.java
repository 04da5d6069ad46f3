/*
 * Declares the Room access for LevelParamScore rows: a batch insert that replaces rows sharing a
 * key, and a lookup by levelParamScoreID that returns null when nothing matches.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.LevelParamScore;

import java.util.List;

@Dao
public interface LevelParamScoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLevelParamScore(List<LevelParamScore> levelParamScores);

    @Query("select * from LevelParamScore where levelParamScoreID=:id")
    LevelParamScore get(int id);
}
