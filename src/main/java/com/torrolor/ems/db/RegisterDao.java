/*
 * Declares Room access to Register rows: a bulk insert that replaces conflicting rows, and
 * deletion by RegisterID.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Register;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface RegisterDao {
    @Insert(onConflict = REPLACE)
    void insertRegister(List<Register> register);

    /**
     * Deletes only rows whose RegisterID equals the argument. An ID with no matching row deletes
     * nothing.
     */
    @Query("delete from Register where RegisterID=:id ")
    void delete(int id);
}
