/*
 * Declares Room access to Quality rows: replacing bulk insert, reading all rows, reading one row
 * by ID, and reading the FaQualityTitle text either by ID or by QualityValue.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Quality;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface QualityDao {
    @Insert(onConflict = REPLACE)
    void insert(List<Quality> list);

    @Query("select * from Quality")
    List<Quality> getAll();

    @Query("select FaQualityTitle from Quality where QualityID=:id")
    String get(int id);

    @Query("select * from Quality where QualityID=:id")
    Quality getinfo(int id);

    /**
     * The match is on QualityValue rather than QualityID; when several rows share a value, the
     * implementation uses only the first row returned.
     */
    @Query("select FaQualityTitle from Quality where QualityValue=:qualityvalue")
    String getQuality(int qualityvalue);
}
