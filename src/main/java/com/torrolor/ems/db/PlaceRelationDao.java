/*
 * Declares bulk insertion of PlaceRelation rows, where a row that conflicts replaces the existing
 * one instead of failing.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.torrolor.ems.entity.PlaceRelation;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PlaceRelationDao {
    @Insert(onConflict = REPLACE)
    void insertPlaceRelation(List<PlaceRelation> relation);
}
