/*
 * Declares Room access to TbMessageDetail. Both inserts replace a row on key conflict, and
 * getMessageDetail gives LiveData of one message's details, highest MessageDetailID first,
 * refreshed whenever the table changes.
 */
package com.torrolor.ems.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.TbMessageDetail;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface MessageDetaileDao {
    @Insert(onConflict = REPLACE)
    void insert(List<TbMessageDetail> TbMessageDetails);

    @Insert(onConflict = REPLACE)
    void insert(TbMessageDetail messageDetailEntity);


    @Query("select * from TbMessageDetail where MessageID=:messageid order by MessageDetailID desc")
    LiveData<List<TbMessageDetail>> getMessageDetail(long messageid);

}
