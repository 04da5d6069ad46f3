/*
 * Declares Room access for Delay rows: insert replaces any clashing row for each list item, and
 * getAll returns every stored row unfiltered.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Delay;

import java.util.List;

@Dao
public interface DelayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Delay> delays);

    @Query("select * from Delay")
    List<Delay> getAll();
}
