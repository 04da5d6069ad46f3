/*
 * Declares Room access to a per-table, per-person sync date kept in UpdateDate. insertUpdate
 * replaces any conflicting row, and updateDate changes only rows that already exist.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.UpdateDate;

@Dao
public interface UpdateDateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpdate(UpdateDate updateDate);

    @Query("update UpdateDate SET syncdate = :date where tablename=:table and personId=:personId")
    void updateDate(String date,String table,String personId);

    @Query("Select syncdate from UpdateDate Where tablename =:table and personId=:personId")
    String getDate(String table,String personId);

}
