/*
 * Implements SuccessorRequestDao directly on a RoomDatabase. Inserts bind each SuccessorRequest
 * into a prepared INSERT OR REPLACE statement, deleteAll reuses a shared DELETE statement, and the
 * queries read cursor columns back into an Integer list or a SuccessorRequest. Each write runs
 * inside a transaction that commits only after the statement succeeds. Statements and cursors
 * taken by these methods are released or closed in finally blocks, so begin/end and
 * acquire/release always come in pairs.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.SuccessorRequest;

import java.util.ArrayList;
import java.util.List;

public class SuccessorRequestDao_Impl implements SuccessorRequestDao {
  /**
   * Database that every statement and transaction of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each entity in turn, so inserting a list reuses one
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSuccessorRequest;

  /**
   * Holds one compiled DELETE; deleteAll borrows it with acquire and must hand it back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SuccessorRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuccessorRequest = new EntityInsertionAdapter<SuccessorRequest>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 11 follow this column list, and bind must fill them in the
        // same order. OR REPLACE deletes any row that conflicts on a key and then writes the new
        // one.
        return "INSERT OR REPLACE INTO `SuccessorRequest`(`successorRequestID`,`sessionID`,`successorTeacherID`,`requestText`,`answerText`,`requestDate`,`requestTime`,`answerDate`,`answerTime`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuccessorRequest value) {
        // Nullable fields are checked first because unboxing a null Integer for bindLong, or
        // passing null to bindString, would throw. A null is stored as SQL NULL instead.
        if (value.getSuccessorRequestID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSuccessorRequestID());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSessionID());
        }
        if (value.getSuccessorTeacherID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuccessorTeacherID());
        }
        if (value.getRequestText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestText());
        }
        if (value.getAnswerText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerText());
        }
        if (value.getRequestDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestDate());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequestTime());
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
        // statusID is bound without a null check and read back as a long, so it is always stored
        // as a number and never as NULL.
        stmt.bindLong(10, value.getStatusID());
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateTimeSync());
        }
      }
    };
    // The query text is built once, and acquire hands out the compiled statement for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SuccessorRequest";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<SuccessorRequest> successorRequests) {
    // The whole list goes in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuccessorRequest.insert(successorRequests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllSession() {
    final String _sql = "SELECT SessionID FROM SuccessorRequest ";
    // 0 is the number of bind arguments. acquire takes the query object from a pool, and release
    // below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presizing the list to the row count avoids regrowth. An empty table returns an empty list,
      // not null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL SessionID is kept as a null element rather than skipped, so the list has exactly
        // one entry per row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement frees both even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SuccessorRequest getSucRequest(int sessionid) {
    final String _sql = "SELECT * from SuccessorRequest where sessionID=?";
    // The single ? is bound at index 1 to sessionid, because SQLite bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks the named column.
      final int _cursorIndexOfSuccessorRequestID = _cursor.getColumnIndexOrThrow("successorRequestID");
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfSuccessorTeacherID = _cursor.getColumnIndexOrThrow("successorTeacherID");
      final int _cursorIndexOfRequestText = _cursor.getColumnIndexOrThrow("requestText");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answerText");
      final int _cursorIndexOfRequestDate = _cursor.getColumnIndexOrThrow("requestDate");
      final int _cursorIndexOfRequestTime = _cursor.getColumnIndexOrThrow("requestTime");
      final int _cursorIndexOfAnswerDate = _cursor.getColumnIndexOrThrow("answerDate");
      final int _cursorIndexOfAnswerTime = _cursor.getColumnIndexOrThrow("answerTime");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final SuccessorRequest _result;
      // Only the first matching row is read, so when one session has several requests the rest are
      // ignored. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SuccessorRequest();
        final Integer _tmpSuccessorRequestID;
        // IDs are read into Integer so that a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfSuccessorRequestID)) {
          _tmpSuccessorRequestID = null;
        } else {
          _tmpSuccessorRequestID = _cursor.getInt(_cursorIndexOfSuccessorRequestID);
        }
        _result.setSuccessorRequestID(_tmpSuccessorRequestID);
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _result.setSessionID(_tmpSessionID);
        final String _tmpSuccessorTeacherID;
        _tmpSuccessorTeacherID = _cursor.getString(_cursorIndexOfSuccessorTeacherID);
        _result.setSuccessorTeacherID(_tmpSuccessorTeacherID);
        final String _tmpRequestText;
        _tmpRequestText = _cursor.getString(_cursorIndexOfRequestText);
        _result.setRequestText(_tmpRequestText);
        final String _tmpAnswerText;
        _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        _result.setAnswerText(_tmpAnswerText);
        final String _tmpRequestDate;
        _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        _result.setRequestDate(_tmpRequestDate);
        final String _tmpRequestTime;
        _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        _result.setRequestTime(_tmpRequestTime);
        final String _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
        _result.setAnswerDate(_tmpAnswerDate);
        final String _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        _result.setAnswerTime(_tmpAnswerTime);
        final long _tmpStatusID;
        _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
        _result.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _result.setDateTimeSync(_tmpDateTimeSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
