/*
 * Implements MessageDao on a Room database. Each write runs inside its own transaction. Each read
 * acquires a RoomSQLiteQuery, runs it, copies the cursor rows column by column into new Message
 * objects, and then closes the cursor and releases the query in a finally block. Both inserts go
 * through one INSERT OR REPLACE adapter, so a row that clashes with an existing key overwrites the
 * stored row instead of failing. The two update statements are created once in the constructor and
 * are acquired and released on every call. getUnsend and updateUnsend filter on the same IsSend=2
 * condition, so the rows the first returns are the ones the second sets to 1.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method works on the one RoomDatabase passed to the constructor, and each opens and closes
 * its own transaction or query.
 */
@SuppressWarnings("unchecked")
public class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * This adapter is shared by both insert overloads. It binds positions 1 to 14 in the order of
   * the column list in its createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  /**
   * The statement is built once and reused. acquire hands out the cached statement when no other
   * caller holds it, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnsend;

  /**
   * This is a parameterized shared statement. It is rebound with a fresh MessageID on each
   * updateUnread call, and that overwrites the previous call's value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnread;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The column list, the fourteen placeholders and the bind indexes below must stay in step.
        // Adding a Message column means changing all three together.
        return "INSERT OR REPLACE INTO `Message`(`MessageID`,`TeacherID`,`StudentID`,`SendText`,`SendDate`,`SendTime`,`AnswerText`,`AnswerDate`,`AnswerTime`,`StatusID`,`DateTimeSync`,`IsSend`,`SenderType`,`UnRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getMessageID());
        stmt.bindLong(2, value.getTeacherID());
        stmt.bindLong(3, value.getStudentID());
        // Each String field is checked first because bindString rejects null, so a null field is
        // stored as SQL NULL.
        if (value.getSendText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSendText());
        }
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        if (value.getSendTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSendTime());
        }
        if (value.getAnswerText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswerText());
        }
        if (value.getAnswerDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswerDate());
        }
        if (value.getAnswerTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerTime());
        }
        // StatusID is bound straight as a number between the nullable text columns, at index 10 to
        // match its place in the column list.
        stmt.bindLong(10, value.getStatusID());
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateTimeSync());
        }
        // IsSend, SenderType and UnRead are stored as plain integers. The IsSend and UnRead values
        // are what getUnsend, updateUnsend, updateUnread and getUnread later filter on.
        stmt.bindLong(12, value.getIsSend());
        stmt.bindLong(13, value.getSenderType());
        stmt.bindLong(14, value.getUnRead());
      }
    };
    this.__preparedStmtOfUpdateUnsend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no parameters and changes every row whose IsSend is 2 to IsSend 1 in a single
        // statement. It matches exactly the condition getUnsend selects on.
        final String _query = "update Message set IsSend=1  where IsSend=2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is the MessageID, bound at index 1 in updateUnread. For example,
        // updateUnread(42) sets UnRead to 1 on row 42 only.
        final String _query = "update Message set UnRead=1  where MessageID=?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so if any row throws, endTransaction runs
   * without the success mark and none of the list's rows are kept.
   */
  @Override
  public void insert(List<Message> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(list);
      // This must come after the insert and before endTransaction. Without it, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This overload writes a single Message the same way, and a row with the same key is replaced.
   */
  @Override
  public void insert(Message message) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnsend() {
    // The statement is acquired before the transaction starts and released only after it ends,
    // inside the finally block, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsend.acquire();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a call when no row has IsSend 2 finishes
      // quietly with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction. Without it the cached statement stays marked as taken,
      // and later calls each build a new statement.
      __preparedStmtOfUpdateUnsend.release(_stmt);
    }
  }

  @Override
  public void updateUnread(long messageid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnread.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The shared statement is rebound on every call before it runs. An id that matches no row
      // updates nothing and raises no error.
      _stmt.bindLong(_argIndex, messageid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This is the same pairing as updateUnsend: release runs in finally whatever the update did.
      __preparedStmtOfUpdateUnread.release(_stmt);
    }
  }

  @Override
  public List<Message> getUnsend() {
    // The query has no placeholders, which is why it is acquired with an argument count of 0.
    final String _sql = "select * from Message where IsSend=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per query, before the loop. getColumnIndexOrThrow
      // throws if a named column is missing from the result, for example after a column rename.
      final int _cursorIndexOfMessageID = _cursor.getColumnIndexOrThrow("MessageID");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("TeacherID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfSendText = _cursor.getColumnIndexOrThrow("SendText");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("SendDate");
      final int _cursorIndexOfSendTime = _cursor.getColumnIndexOrThrow("SendTime");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("AnswerText");
      final int _cursorIndexOfAnswerDate = _cursor.getColumnIndexOrThrow("AnswerDate");
      final int _cursorIndexOfAnswerTime = _cursor.getColumnIndexOrThrow("AnswerTime");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("IsSend");
      final int _cursorIndexOfSenderType = _cursor.getColumnIndexOrThrow("SenderType");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("UnRead");
      // The list is sized from the row count. With no matching rows the loop never runs and an
      // empty list is returned, not null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpMessageID;
        // Each row gets a new Message filled through its setters. TeacherID, MessageID and
        // StatusID are read as long, while StudentID, IsSend, SenderType and UnRead are read as
        // int.
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item.setMessageID(_tmpMessageID);
        final long _tmpTeacherID;
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _item.setTeacherID(_tmpTeacherID);
        final int _tmpStudentID;
        _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpSendText;
        _tmpSendText = _cursor.getString(_cursorIndexOfSendText);
        _item.setSendText(_tmpSendText);
        final String _tmpSendDate;
        _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
        _item.setSendDate(_tmpSendDate);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final String _tmpAnswerText;
        _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        _item.setAnswerText(_tmpAnswerText);
        final String _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
        _item.setAnswerDate(_tmpAnswerDate);
        final String _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        _item.setAnswerTime(_tmpAnswerTime);
        final long _tmpStatusID;
        _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.setIsSend(_tmpIsSend);
        final int _tmpSenderType;
        _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
        _item.setSenderType(_tmpSenderType);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is handed back to Room's pool, and the query
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnread(String teacherid) {
    // This counts the teacher's rows whose UnRead is still 0. Since TeacherID=NULL is never true
    // in SQL, a null teacherid gives a count of 0.
    final String _sql = "select count(*) from Message where UnRead=0 and  TeacherID=?";
    // The argument count of 1 must match the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row even when nothing matches, so moveToFirst normally succeeds. The 0
      // branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getMessage(int studentid, String teacherid) {
    // studentid is bound at index 1 and teacherid at index 2, in the order of the placeholders. A
    // null teacherid matches nothing, so the result is an empty list.
    final String _sql = "select * from Message where StudentID=? and TeacherID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentid);
    _argIndex = 2;
    if (teacherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // From here the rows are copied into Message objects the same way as in getUnsend.
      final int _cursorIndexOfMessageID = _cursor.getColumnIndexOrThrow("MessageID");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("TeacherID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfSendText = _cursor.getColumnIndexOrThrow("SendText");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("SendDate");
      final int _cursorIndexOfSendTime = _cursor.getColumnIndexOrThrow("SendTime");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("AnswerText");
      final int _cursorIndexOfAnswerDate = _cursor.getColumnIndexOrThrow("AnswerDate");
      final int _cursorIndexOfAnswerTime = _cursor.getColumnIndexOrThrow("AnswerTime");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("IsSend");
      final int _cursorIndexOfSenderType = _cursor.getColumnIndexOrThrow("SenderType");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("UnRead");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item.setMessageID(_tmpMessageID);
        final long _tmpTeacherID;
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _item.setTeacherID(_tmpTeacherID);
        final int _tmpStudentID;
        _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpSendText;
        _tmpSendText = _cursor.getString(_cursorIndexOfSendText);
        _item.setSendText(_tmpSendText);
        final String _tmpSendDate;
        _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
        _item.setSendDate(_tmpSendDate);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final String _tmpAnswerText;
        _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        _item.setAnswerText(_tmpAnswerText);
        final String _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
        _item.setAnswerDate(_tmpAnswerDate);
        final String _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        _item.setAnswerTime(_tmpAnswerTime);
        final long _tmpStatusID;
        _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.setIsSend(_tmpIsSend);
        final int _tmpSenderType;
        _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
        _item.setSenderType(_tmpSenderType);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        _result.add(_item);
      }
      // The rows come back in whatever order SQLite returns them, since this query has no order by
      // clause.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getMessage(String teacherid) {
    // The only difference from the two-argument overload is the ordering: rows come back by
    // MessageID descending, so stored ids 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "select * from Message where  TeacherID=? order by MessageID desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherid);
    }
    // The cursor is read in that sorted order, and the list keeps it because items are appended in
    // turn.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageID = _cursor.getColumnIndexOrThrow("MessageID");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("TeacherID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfSendText = _cursor.getColumnIndexOrThrow("SendText");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("SendDate");
      final int _cursorIndexOfSendTime = _cursor.getColumnIndexOrThrow("SendTime");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("AnswerText");
      final int _cursorIndexOfAnswerDate = _cursor.getColumnIndexOrThrow("AnswerDate");
      final int _cursorIndexOfAnswerTime = _cursor.getColumnIndexOrThrow("AnswerTime");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("IsSend");
      final int _cursorIndexOfSenderType = _cursor.getColumnIndexOrThrow("SenderType");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("UnRead");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item.setMessageID(_tmpMessageID);
        final long _tmpTeacherID;
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _item.setTeacherID(_tmpTeacherID);
        final int _tmpStudentID;
        _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpSendText;
        _tmpSendText = _cursor.getString(_cursorIndexOfSendText);
        _item.setSendText(_tmpSendText);
        final String _tmpSendDate;
        _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
        _item.setSendDate(_tmpSendDate);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final String _tmpAnswerText;
        _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        _item.setAnswerText(_tmpAnswerText);
        final String _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
        _item.setAnswerDate(_tmpAnswerDate);
        final String _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        _item.setAnswerTime(_tmpAnswerTime);
        final long _tmpStatusID;
        _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.setIsSend(_tmpIsSend);
        final int _tmpSenderType;
        _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
        _item.setSenderType(_tmpSenderType);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other reads, the cursor is closed first and the query is then released, even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
