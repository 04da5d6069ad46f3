/*
 * Room interface for SuccessorRequest rows: list inserts replace rows with a conflicting key,
 * deleteAll empties the table, and the reads return all session IDs or the request for one
 * session.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.SuccessorRequest;

import java.util.List;

@Dao
public interface SuccessorRequestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SuccessorRequest> successorRequests);

    @Query("delete from SuccessorRequest")
    void deleteAll();

    @Query("SELECT SessionID FROM SuccessorRequest ")
    List<Integer>  getAllSession();

    @Query("SELECT * from SuccessorRequest where sessionID=:sessionid")
    SuccessorRequest getSucRequest(int sessionid);
}
