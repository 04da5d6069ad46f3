/*
 * This is the Room DAO for Personnel: inserting replaces on a key conflict, deleteAllpersonnel
 * empties the table, and getTeacher returns one unordered row.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Personnel;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PersonnelDao {
    @Insert(onConflict = REPLACE)
    void insertPersonnel(Personnel personnelEntity);

    @Query("Delete from Personnel")
    void deleteAllpersonnel();

    @Query("select * from Personnel limit 1")
    Personnel getTeacher();
}
