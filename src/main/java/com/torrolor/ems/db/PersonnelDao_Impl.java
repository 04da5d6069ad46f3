/*
 * Provides Room-backed storage for Personnel rows: inserting one row with insert-or-replace,
 * deleting every row, and reading back a single row. The constructor prepares the insertion
 * adapter and a reusable delete statement once, so both can be used for every later call on the
 * shared database. Writes run inside a transaction that commits only when the work finishes
 * without throwing. The read opens a cursor and always closes it and returns the pooled query in a
 * finally block.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.Personnel;

public class PersonnelDao_Impl implements PersonnelDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertPersonnel call; its SQL comes from
   * createQuery and its values from bind.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPersonnel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllpersonnel;

  public PersonnelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonnel = new EntityInsertionAdapter<Personnel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a unique constraint
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Personnel`(`PersonID`,`UserID`,`FirstName`,`LastName`,`ImageUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Personnel value) {
        // Each field goes through the same null check so a null getter binds SQL NULL rather than
        // reaching bindString. Placeholder indexes 1 to 5 must match the column order in the
        // INSERT text above.
        if (value.getPersonID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
      }
    };
    // Shared statement: each call acquires it before executing and must release it afterwards so
    // later calls can reuse it.
    this.__preparedStmtOfDeleteAllpersonnel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Personnel";
        return _query;
      }
    };
  }

  @Override
  public void insertPersonnel(Personnel register) {
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonnel.insert(register);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllpersonnel() {
    // The statement is acquired outside the try block. It is released only after endTransaction,
    // so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllpersonnel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllpersonnel.release(_stmt);
    }
  }

  @Override
  public Personnel getTeacher() {
    // At most one row is read. The query has no ordering, so SQLite decides which row comes first.
    final String _sql = "select * from Personnel limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so a table without one of these
      // five columns fails here before any row is read.
      final int _cursorIndexOfPersonID = _cursor.getColumnIndexOrThrow("PersonID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("FirstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("LastName");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("ImageUrl");
      final Personnel _result;
      // If the table is empty, moveToFirst is false and the method returns null rather than an
      // empty Personnel.
      if(_cursor.moveToFirst()) {
        _result = new Personnel();
        _result.setPersonID(_cursor.getString(_cursorIndexOfPersonID));
        _result.setUserID(_cursor.getString(_cursorIndexOfUserID));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
