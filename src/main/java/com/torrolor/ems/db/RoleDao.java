/*
 * Declares Room access for Role rows: a bulk insert that replaces rows on key conflict, and a read
 * of every row in the table.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Role;

import java.util.List;

@Dao
public interface RoleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Role> roles);

    @Query("select * from Role")
    List<Role> getAll();

}
