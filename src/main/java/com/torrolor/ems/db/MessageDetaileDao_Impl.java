/*
 * Implements MessageDetaileDao on Room. Both insert overloads run one shared INSERT OR REPLACE
 * adapter inside a transaction, and the adapter stores the boolean IsAccept as 1 or 0.
 * getMessageDetail binds the message id once and returns LiveData. The first time its compute step
 * runs, it registers a weak observer on the TbMessageDetail table, and each run re-queries and
 * rebuilds the list. Any write to that table, including these inserts, marks the data stale and
 * leads to another compute. The bound query is released only when the backing ComputableLiveData
 * is finalized.
 */
package com.torrolor.ems.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.torrolor.ems.entity.TbMessageDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class MessageDetaileDao_Impl implements MessageDetaileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTbMessageDetail;

  public MessageDetaileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This adapter is shared by both insert overloads, and its bind indexes follow the
    // twelve-column list in createQuery.
    this.__insertionAdapterOfTbMessageDetail = new EntityInsertionAdapter<TbMessageDetail>(__db) {
      @Override
      public String createQuery() {
        // The lowercase senderID has to match the name the read side looks up with
        // getColumnIndexOrThrow.
        return "INSERT OR REPLACE INTO `TbMessageDetail`(`MessageDetailID`,`MessageID`,`TextMessage`,`SendDate`,`SendTime`,`IsAccept`,`StudentID`,`senderID`,`ClassID`,`TimeExit`,`StatusID`,`DateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbMessageDetail value) {
        stmt.bindLong(1, value.getMessageDetailID());
        stmt.bindLong(2, value.getMessageID());
        if (value.getTextMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextMessage());
        }
        if (value.getSendDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSendDate());
        }
        if (value.getSendTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendTime());
        }
        final int _tmp;
        // IsAccept goes into an integer column as 1 for true and 0 for false.
        _tmp = value.getIsAccept() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStudentID());
        stmt.bindLong(8, value.getSenderID());
        stmt.bindLong(9, value.getClassID());
        if (value.getTimeExit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeExit());
        }
        stmt.bindLong(11, value.getStatusID());
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateTimeSync());
        }
      }
    };
  }

  /**
   * The list is written in one transaction, so a failure on any row keeps none of them.
   */
  @Override
  public void insert(List<TbMessageDetail> tbMessageDetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTbMessageDetail.insert(tbMessageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TbMessageDetail messageDetailEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTbMessageDetail.insert(messageDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TbMessageDetail>> getMessageDetail(long messageid) {
    final String _sql = "select * from TbMessageDetail where MessageID=? order by MessageDetailID desc";
    // The query is acquired and bound once per getMessageDetail call and then reused by every
    // compute. It is not released in a finally here because later recomputes still need it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageid);
    // compute runs when the LiveData needs a value, and again after each invalidation while it has
    // active observers.
    return new ComputableLiveData<List<TbMessageDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TbMessageDetail> compute() {
        // The observer is created only on the first compute, so recomputes do not register
        // duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("TbMessageDetail") {
            @Override
           public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the current list stale, so the next compute re-reads the table
              // after any insert into TbMessageDetail.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field keeps it reachable for
          // as long as this object lives, and without that field the observer could be collected
          // and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A fresh cursor is opened on every compute, and only the cursor is closed in finally,
        // never the statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageDetailID = _cursor.getColumnIndexOrThrow("MessageDetailID");
          final int _cursorIndexOfMessageID = _cursor.getColumnIndexOrThrow("MessageID");
          final int _cursorIndexOfTextMessage = _cursor.getColumnIndexOrThrow("TextMessage");
          final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("SendDate");
          final int _cursorIndexOfSendTime = _cursor.getColumnIndexOrThrow("SendTime");
          final int _cursorIndexOfIsAccept = _cursor.getColumnIndexOrThrow("IsAccept");
          final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
          final int _cursorIndexOfSenderID = _cursor.getColumnIndexOrThrow("senderID");
          final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("ClassID");
          final int _cursorIndexOfTimeExit = _cursor.getColumnIndexOrThrow("TimeExit");
          final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
          final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
          final List<TbMessageDetail> _result = new ArrayList<TbMessageDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TbMessageDetail _item;
            _item = new TbMessageDetail();
            final long _tmpMessageDetailID;
            _tmpMessageDetailID = _cursor.getLong(_cursorIndexOfMessageDetailID);
            _item.setMessageDetailID(_tmpMessageDetailID);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item.setMessageID(_tmpMessageID);
            final String _tmpTextMessage;
            _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            _item.setTextMessage(_tmpTextMessage);
            final String _tmpSendDate;
            _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            _item.setSendDate(_tmpSendDate);
            final String _tmpSendTime;
            _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
            _item.setSendTime(_tmpSendTime);
            final boolean _tmpIsAccept;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccept);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false, which
            // mirrors the write side.
            _tmpIsAccept = _tmp != 0;
            _item.setIsAccept(_tmpIsAccept);
            final long _tmpStudentID;
            _tmpStudentID = _cursor.getLong(_cursorIndexOfStudentID);
            _item.setStudentID(_tmpStudentID);
            final long _tmpSenderID;
            _tmpSenderID = _cursor.getLong(_cursorIndexOfSenderID);
            _item.setSenderID(_tmpSenderID);
            final int _tmpClassID;
            _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
            _item.setClassID(_tmpClassID);
            final String _tmpTimeExit;
            _tmpTimeExit = _cursor.getString(_cursorIndexOfTimeExit);
            _item.setTimeExit(_tmpTimeExit);
            final long _tmpStatusID;
            _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
            _item.setStatusID(_tmpStatusID);
            final String _tmpDateTimeSync;
            _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
            _item.setDateTimeSync(_tmpDateTimeSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when the garbage collector finalizes this
        // object, not when observers detach.
        _statement.release();
      }
    }.getLiveData();
  }
}
