/*
 * Declares bulk insertion of Place rows, where rows that conflict replace existing ones instead of
 * failing.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.torrolor.ems.entity.Place;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PlaceDao {
    @Insert(onConflict = REPLACE)
    void insertPlace(List<Place> list);

}
