/*
 * Room DAO for the Message table, with inserts that replace clashing rows and lookups by student
 * and teacher. It also has two read-then-update pairs: one fetches rows with IsSend=2 and sets
 * them to 1, and one counts a teacher's rows with UnRead=0 and sets UnRead=1 per message.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Message;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface MessageDao {
    @Insert(onConflict = REPLACE)
    void insert(List<Message> messages);

    @Insert(onConflict = REPLACE)
    void insert(Message message);


    @Query("select * from Message where StudentID=:studentid and TeacherID=:teacherid")
    List<Message> getMessage(int studentid,String teacherid);

    /**
     * Sorted by MessageID, highest first.
     */
    @Query("select * from Message where  TeacherID=:teacherid order by MessageID desc")
    List<Message> getMessage(String teacherid);

    @Query("select * from Message where IsSend=2")
    List<Message> getUnsend();

    /**
     * Changes every IsSend=2 row, including any written after getUnsend ran, so call it right
     * after the fetched list is handled.
     */
    @Query("update Message set IsSend=1  where IsSend=2")
    void updateUnsend();

    /**
     * Counts the teacher's rows still at UnRead=0; updateUnread moves one message to 1, lowering
     * this count by one if that message was 0.
     */
    @Query("select count(*) from Message where UnRead=0 and  TeacherID=:teacherid")
    int getUnread(String teacherid);

    @Query("update Message set UnRead=1  where MessageID=:id")
    void updateUnread(long id);
}
