/*
 * Declares a single Room batch insert for Institute rows, replacing any existing row that clashes
 * on a key.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.torrolor.ems.entity.Institute;

import java.util.List;

@Dao
public interface InstituteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInstitute(List<Institute> institutes);
}
