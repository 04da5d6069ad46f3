/*
 * Implements Message1Dao over a RoomDatabase. Each read acquires a pooled RoomSQLiteQuery, binds
 * its arguments, runs it and copies every cursor row into a new entity by column name. In a
 * finally block it then closes the cursor and releases the query back to the pool. Writes go
 * through one EntityInsertionAdapter built in the constructor and are wrapped in a transaction, so
 * a list is stored all or nothing. The SQL strings here must match the annotations on Message1Dao,
 * and the bind indexes and column names must match those strings.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.Message;
import com.torrolor.ems.entity.MessageItem;
import com.torrolor.ems.entity.TbMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is the two final fields set once in the constructor.
 */
public class Message1Dao_Impl implements Message1Dao {
    /**
     * Every query and transaction in this class runs against this database.
     */
    private final RoomDatabase __db;
    /**
     * Raw-typed adapter that compiles the insert statement and calls bind once per entity;
     * insert(List) goes through it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTbMessage;

    public Message1Dao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Created once and reused for every insert, so the SQL and bind order below stay fixed for
        // the life of this DAO.
        this.__insertionAdapterOfTbMessage = new EntityInsertionAdapter<TbMessage>(roomDatabase) {
            public String createQuery() {
                // Seven placeholders in this column order; bind must fill indexes 1 to 7 in the
                // same order or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `TbMessage`(`MessageID`,`SenderID`,`ReceiverID`,`DateTimeSync`,`SendDate`,`SendTime`,`StatusID`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TbMessage tbMessage) {
                // The three ids and StatusID are bound as SQLite integers, the date and time
                // strings as text.
                supportSQLiteStatement.bindLong(1, tbMessage.getMessageID());
                supportSQLiteStatement.bindLong(2, tbMessage.getSenderID());
                supportSQLiteStatement.bindLong(3, tbMessage.getReceiverID());
                // Each text field is checked for null and bound as SQL NULL explicitly, so a
                // missing value is stored as NULL in that column.
                if (tbMessage.getDateTimeSync() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, tbMessage.getDateTimeSync());
                }
                if (tbMessage.getSendDate() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tbMessage.getSendDate());
                }
                if (tbMessage.getSendTime() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, tbMessage.getSendTime());
                }
                // StatusID takes the seventh placeholder, matching its last position in the column
                // list.
                supportSQLiteStatement.bindLong(7, tbMessage.getStatusID());
            }
        };
    }

    /**
     * Stores every TbMessage in the list inside one transaction.
     */
    public void insert(List<TbMessage> list) {
        // The transaction begins before the adapter runs, so each row's insert joins the same
        // transaction.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTbMessage.insert(list);
            // Success is marked only after the whole list is inserted. If insert throws, this line
            // is skipped and endTransaction rolls back, so with three messages where the second
            // fails, none of the three is kept.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, committing or rolling back; without it the
            // database would stay inside an open transaction.
            this.__db.endTransaction();
        }
    }


    /**
     * Reads the whole TbMessage table into new entities; an empty table gives an empty list, not
     * null.
     */
    public List<TbMessage> getAll() {
        // The argument count is 0 because the SQL has no placeholders; the query object comes from
        // a shared pool and must be released.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from  TbMessage", 0);
        Cursor query = this.__db.query(acquire);
        try {
            // Indexes are looked up by name once before the loop; if a column is missing,
            // getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("MessageID");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("SenderID");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("ReceiverID");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("DateTimeSync");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("SendDate");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("SendTime");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("StatusID");
            // Capacity is set to the row count so the list does not grow while it is filled.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row and moveToNext returns false after the last,
            // so each row is visited once.
            while (query.moveToNext()) {
                TbMessage tbMessage = new TbMessage();
                tbMessage.setMessageID(query.getLong(columnIndexOrThrow));
                tbMessage.setSenderID(query.getLong(columnIndexOrThrow2));
                tbMessage.setReceiverID(query.getLong(columnIndexOrThrow3));
                tbMessage.setDateTimeSync(query.getString(columnIndexOrThrow4));
                tbMessage.setSendDate(query.getString(columnIndexOrThrow5));
                tbMessage.setSendTime(query.getString(columnIndexOrThrow6));
                tbMessage.setStatusID(query.getLong(columnIndexOrThrow7));
                arrayList.add(tbMessage);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws, which
            // returns the query for reuse.
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists the TbMessage rows in which userId is the sender or the receiver, with the other
     * party's names, picture and role. The join ties ReceiverID to the receiver's UserID and
     * SenderID to the sender's, so each CASE in effect takes receiver columns when userId sent the
     * message and sender columns when userId received it. With userId 5, a message from 5 to 9
     * yields user 9 from the receiver side, and one from 9 to 5 yields user 9 from the sender
     * side.
     */
    public List<MessageItem> getMessageList(long userId) {
        // There are 42 placeholders: six in each of the six CASE expressions and six in the WHERE
        // clause (6 × 6 + 6), and the count passed to acquire must equal that. Each message yields
        // one row for each pairing of a sender role with a receiver role.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT case when(SenderID = ? ) or  (ReceiverID = ? and NG_UserReceiver.UserID <>  ?) then   NG_UserReceiver.FName when (SenderID = ?  and NG_UserSender.UserID <>  ?)  or  (ReceiverID =  ?) then NG_UserSender.FName else Student.FName end as Fname ,case when(SenderID =? ) or  (ReceiverID =? and NG_UserReceiver.UserID <> ?) then NG_UserReceiver.UserID when (SenderID =?  and NG_UserSender.UserID <> ?)  or  (ReceiverID = ?) then NG_UserSender.UserID else Student.UserID end as UserID , case when(SenderID = ? ) or  (ReceiverID = ? and NG_UserReceiver.UserID <>  ?) then   NG_UserReceiver.LName when (SenderID = ?  and NG_UserSender.UserID <>  ?)  or  (ReceiverID =  ?) then NG_UserSender.LName else Student.LName end as Lname , case when(SenderID = ? ) or  (ReceiverID = ? and NG_UserReceiver.UserID <>  ?) then   NG_UserReceiver.Pic when (SenderID = ?  and NG_UserSender.UserID <>  ?)  or  (ReceiverID =  ?) then NG_UserSender.Pic else Student.Urlimge end as Pic , case when(SenderID = ? ) or  (ReceiverID = ? and NG_UserReceiver.UserID <>  ?) then    NG_RoleReceiver.RoleNameFa when (SenderID = ?  and NG_UserSender.UserID <>  ?)  or  (ReceiverID =  ?) then  NG_RoleSender.RoleNameFa else  NG_RoleSender.RoleNameFa end as RoleNameFa , case when(SenderID = ? ) or  (ReceiverID = ? and NG_UserReceiver.UserID <>  ?) then    NG_RoleReceiver.ParentID when (SenderID = ?  and NG_UserSender.UserID <>  ?)  or  (ReceiverID =  ?) then  NG_RoleSender.ParentID else  NG_RoleSender.ParentID end as ParentID , TbMessage.SendDate as SendDate, TbMessage.SendTime as SendTime,TbMessage.MessageID as  MessageID FROM Role AS NG_RoleSender INNER JOIN User AS NG_UserSender INNER JOIN UserRole AS NG_UserRoleSender ON NG_UserSender.UserID = NG_UserRoleSender.UserID and NG_RoleSender.RoleID = NG_UserRoleSender.RoleID INNER JOIN UserRole as NG_UserRoleReceiver INNER JOIN User as NG_UserReceiver ON NG_UserRoleReceiver.UserID = NG_UserReceiver.UserID INNER JOIN Role as NG_RoleReceiver ON NG_UserRoleReceiver.RoleID = NG_RoleReceiver.RoleID INNER JOIN TbMessage ON NG_UserReceiver.UserID = TbMessage.ReceiverID and NG_UserSender.UserID = TbMessage.SenderID   left join  Student ON Student.StudentID = NG_UserReceiver.UserID and Student.StudentID=NG_UserSender.UserID where ((SenderID = ? ) or  (ReceiverID = ? and NG_UserReceiver.UserID <>  ?) ) or  ((SenderID = ?  and NG_UserSender.UserID <>  ?) or  (ReceiverID =  ?) )", 42);
        // Every placeholder takes the same userId. Adding a placeholder to the SQL needs another
        // bind here and a larger count in acquire.
        acquire.bindLong(1, userId);
        acquire.bindLong(2, userId);
        acquire.bindLong(3, userId);
        acquire.bindLong(4, userId);
        acquire.bindLong(5, userId);
        acquire.bindLong(6, userId);
        acquire.bindLong(7, userId);
        acquire.bindLong(8, userId);
        acquire.bindLong(9, userId);
        acquire.bindLong(10, userId);
        acquire.bindLong(11, userId);
        acquire.bindLong(12, userId);
        acquire.bindLong(13, userId);
        acquire.bindLong(14, userId);
        acquire.bindLong(15, userId);
        acquire.bindLong(16, userId);
        acquire.bindLong(17, userId);
        acquire.bindLong(18, userId);
        acquire.bindLong(19, userId);
        acquire.bindLong(20, userId);
        acquire.bindLong(21, userId);
        acquire.bindLong(22, userId);
        acquire.bindLong(23, userId);
        acquire.bindLong(24, userId);
        acquire.bindLong(25, userId);
        acquire.bindLong(26, userId);
        acquire.bindLong(27, userId);
        acquire.bindLong(28, userId);
        acquire.bindLong(29, userId);
        acquire.bindLong(30, userId);
        acquire.bindLong(31, userId);
        acquire.bindLong(32, userId);
        acquire.bindLong(33, userId);
        acquire.bindLong(34, userId);
        acquire.bindLong(35, userId);
        acquire.bindLong(36, userId);
        acquire.bindLong(37, userId);
        acquire.bindLong(38, userId);
        acquire.bindLong(39, userId);
        acquire.bindLong(40, userId);
        acquire.bindLong(41, userId);
        acquire.bindLong(42, userId);
        Cursor query = this.__db.query(acquire);
        try {
            // These names are the AS aliases in the SELECT, not table columns, so renaming an
            // alias breaks these lookups.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("Fname");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("UserID");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("Lname");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("Pic");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("RoleNameFa");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("ParentID");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("SendDate");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("SendTime");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("MessageID");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MessageItem messageItem = new MessageItem();
                messageItem.setFname(query.getString(columnIndexOrThrow));
                messageItem.setUserID(query.getLong(columnIndexOrThrow2));
                messageItem.setLname(query.getString(columnIndexOrThrow3));
                messageItem.setPic(query.getString(columnIndexOrThrow4));
                messageItem.setRoleNameFa(query.getString(columnIndexOrThrow5));
                messageItem.setParentID(query.getInt(columnIndexOrThrow6));
                messageItem.setSendDate(query.getString(columnIndexOrThrow7));
                messageItem.setSendTime(query.getString(columnIndexOrThrow8));
                messageItem.setMessageID(query.getLong(columnIndexOrThrow9));
                arrayList.add(messageItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the Message rows whose StudentID equals userId, which is bound as text.
     */
    public List<Message> getMessage(String userId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from  Message where StudentID=?", 1);
        // A null userId is bound as SQL NULL; StudentID = NULL is never true in SQL, so the result
        // is then an empty list.
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        Cursor query = this.__db.query(acquire);
        try {
            // Fourteen columns are mapped by name; a new column in Message needs its own lookup
            // and setter call here.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("MessageID");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("TeacherID");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("StudentID");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("SendText");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("SendDate");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("SendTime");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("AnswerText");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("AnswerDate");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("AnswerTime");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("StatusID");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("DateTimeSync");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("IsSend");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("SenderType");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("UnRead");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Message message = new Message();
                message.setMessageID(query.getLong(columnIndexOrThrow));
                message.setTeacherID(query.getLong(columnIndexOrThrow2));
                message.setStudentID(query.getInt(columnIndexOrThrow3));
                message.setSendText(query.getString(columnIndexOrThrow4));
                message.setSendDate(query.getString(columnIndexOrThrow5));
                message.setSendTime(query.getString(columnIndexOrThrow6));
                message.setAnswerText(query.getString(columnIndexOrThrow7));
                message.setAnswerDate(query.getString(columnIndexOrThrow8));
                message.setAnswerTime(query.getString(columnIndexOrThrow9));
                message.setStatusID(query.getLong(columnIndexOrThrow10));
                message.setDateTimeSync(query.getString(columnIndexOrThrow11));
                // IsSend and UnRead are the columns MessageDao filters on (IsSend=2, UnRead=0);
                // both are read as ints here.
                message.setIsSend(query.getInt(columnIndexOrThrow12));
                message.setSenderType(query.getInt(columnIndexOrThrow13));
                message.setUnRead(query.getInt(columnIndexOrThrow14));
                arrayList.add(message);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
