/*
 * Room contract for the SettingSmsClub table: a replacing bulk insert plus two reads that each
 * return one text column.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.SettingSmsClub;

import java.util.List;

@Dao
public interface SettingSmsClubDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSettingsmsClub(List<SettingSmsClub> entity);

    /**
     * Reads only the first returned row; an empty table gives null.
     */
    @Query("select ParameterStatus from SettingSmsClub")
    public String getStatus();

    @Query("select SendAndroidTeacherGroupRoles from SettingSmsClub")
    public String getRoleShow();
}
