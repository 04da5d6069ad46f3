/*
 * Declares the Room queries and the bulk insert for message data. There is a plain read of every
 * TbMessage row and a lookup of Message rows by StudentID. There is also a joined conversation
 * list that resolves the other party of each TbMessage, and a bulk insert that replaces
 * conflicting rows. The conversation query joins each message to its sender's and receiver's user,
 * role and user-role rows, then keeps messages in which userId is the sender or the receiver. Room
 * builds Message1Dao_Impl from these annotations, so each SQL string here reappears in that class
 * and the two must change together.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Message;
import com.torrolor.ems.entity.MessageItem;
import com.torrolor.ems.entity.TbMessage;

import java.util.List;

/**
 * Room processes these annotations at build time; the generated class takes a RoomDatabase and
 * implements each method against it.
 */
@Dao
public interface Message1Dao {
    /**
     * No filter and no ORDER BY, so rows come back in whatever order SQLite yields them.
     */
    @Query("select * from  TbMessage")
    List<TbMessage> getAll();

    /**
     * userId is bound as text; a null userId matches no row, because SQL equality with NULL is
     * never true.
     */
    @Query("select * from  Message where StudentID=:userId")
    List<Message> getMessage(String userId);

    // Messages sent or received by the user, with name, picture and role of the other party
    @Query("SELECT case when(SenderID = :userId ) or  (ReceiverID = :userId and NG_UserReceiver.UserID <>  :userId) then   NG_UserReceiver.FName when (SenderID = :userId  and NG_UserSender.UserID <>  :userId)  or  (ReceiverID =  :userId) then NG_UserSender.FName else Student.FName end as Fname ," +
            "case when(SenderID =:userId ) or  (ReceiverID =:userId and NG_UserReceiver.UserID <> :userId) then NG_UserReceiver.UserID when (SenderID =:userId  and NG_UserSender.UserID <> :userId)  or  (ReceiverID = :userId) then NG_UserSender.UserID else Student.UserID end as UserID , " +
            "case when(SenderID = :userId ) or  (ReceiverID = :userId and NG_UserReceiver.UserID <>  :userId) then   NG_UserReceiver.LName when (SenderID = :userId  and NG_UserSender.UserID <>  :userId)  or  (ReceiverID =  :userId) then NG_UserSender.LName else Student.LName end as Lname ," +
            " case when(SenderID = :userId ) or  (ReceiverID = :userId and NG_UserReceiver.UserID <>  :userId) then   NG_UserReceiver.Pic when (SenderID = :userId  and NG_UserSender.UserID <>  :userId)  or  (ReceiverID =  :userId) then NG_UserSender.Pic else Student.Urlimge end as Pic , " +
            "case when(SenderID = :userId ) or  (ReceiverID = :userId and NG_UserReceiver.UserID <>  :userId) then    NG_RoleReceiver.RoleNameFa when (SenderID = :userId  and NG_UserSender.UserID <>  :userId)  or  (ReceiverID =  :userId) then  NG_RoleSender.RoleNameFa else  NG_RoleSender.RoleNameFa end as RoleNameFa , " +
            "case when(SenderID = :userId ) or  (ReceiverID = :userId and NG_UserReceiver.UserID <>  :userId) then    NG_RoleReceiver.ParentID when (SenderID = :userId  and NG_UserSender.UserID <>  :userId)  or  (ReceiverID =  :userId) then  NG_RoleSender.ParentID else  NG_RoleSender.ParentID end as ParentID ," +
            " TbMessage.SendDate as SendDate, TbMessage.SendTime as SendTime,TbMessage.MessageID as  MessageID " +
            "FROM Role AS NG_RoleSender " +
            "INNER JOIN User AS NG_UserSender " +
            "INNER JOIN UserRole AS NG_UserRoleSender " +
            "ON NG_UserSender.UserID = NG_UserRoleSender.UserID and NG_RoleSender.RoleID = NG_UserRoleSender.RoleID " +
            "INNER JOIN UserRole as NG_UserRoleReceiver " +
            "INNER JOIN User as NG_UserReceiver " +
            "ON NG_UserRoleReceiver.UserID = NG_UserReceiver.UserID " +
            "INNER JOIN Role as NG_RoleReceiver " +
            "ON NG_UserRoleReceiver.RoleID = NG_RoleReceiver.RoleID " +
            "INNER JOIN TbMessage " +
            "ON NG_UserReceiver.UserID = TbMessage.ReceiverID and NG_UserSender.UserID = TbMessage.SenderID  " +
            " left join  Student ON Student.StudentID = NG_UserReceiver.UserID and Student.StudentID=NG_UserSender.UserID " +
            "where ((SenderID = :userId ) or  (ReceiverID = :userId and NG_UserReceiver.UserID <>  :userId) ) or  ((SenderID = :userId  and NG_UserSender.UserID <>  :userId) or  (ReceiverID =  :userId) )"
    )
    List<MessageItem> getMessageList(long userId);

    /**
     * SQLite deletes any existing row that clashes on a unique or primary key and then inserts the
     * new one, so storing the same messages again overwrites them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TbMessage> tbMessages);
}
