/*
 * Declares bulk insertion of PlaceType rows, where rows that conflict replace existing ones
 * instead of failing.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.torrolor.ems.entity.PlaceType;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PlaceTypeDao {
    @Insert(onConflict = REPLACE)
    void insertPlaceType(List<PlaceType> list);
}
