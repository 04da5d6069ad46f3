/*
 * Declares Room access to session presence records: list and single inserts that replace
 * conflicting rows, an update by key, and a send-tracking pair. In that pair, getUnsendPresence
 * reads rows with IsSend 0 and updateUnsend sets all of them to 1.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.torrolor.ems.entity.SessionPresence;

import java.util.List;

@Dao
public interface SessionPresenceDao {
    @Query("select * from SessionPresence where IsSend=0")
    List<SessionPresence> getUnsendPresence();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSessionPresense(List<SessionPresence> sessionPresences);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSessionPresense(SessionPresence sessionPresences);
    @Update
    void updateSessionPresense(SessionPresence sessionPresences);
    @Query("update SessionPresence set IsSend=1  where IsSend=0")
    void updateUnsend();
}
