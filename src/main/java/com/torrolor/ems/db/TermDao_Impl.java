/*
 * Implements TermDao against a RoomDatabase. Term objects are written through an INSERT OR REPLACE
 * adapter, status changes run through two reusable update statements, and reads turn cursor rows
 * back into new Term objects. The status writes work together: calling updateAll and then
 * setTermActive(id) leaves that row as the only one with a nonzero status, 3, which is a value
 * whose bits 1 and 2 getTermActive tests for. Each write runs in its own transaction, and every
 * acquired statement or query is released in a finally block, so pooled objects are handed back
 * even when the SQL throws.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.Term;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TermDao_Impl implements TermDao {
  /**
   * Every statement, transaction and query goes through this database, which is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Binds one Term per execution into the nine-column insert. A row that clashes with a stored one
   * on the primary key or another unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTerm;

  /**
   * Reusable statement with no parameters that sets the status of every Term row to 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  /**
   * Reusable statement with one placeholder, the termID, that sets that row's status to 3.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetTermActive;

  public TermDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerm = new EntityInsertionAdapter<Term>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 follow this column order, and bind below must fill them index by
        // index in the same order.
        return "INSERT OR REPLACE INTO `Term`(`termID`,`termTitle`,`termStartDate`,`termEndDate`,`statusID`,`termCode`,`termCodeUserPart`,`termCodePrefix`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Term value) {
        // Each field is null-checked first: bindLong takes a primitive, so unboxing a null Integer
        // such as termID would throw NullPointerException. Binding null explicitly stores SQL NULL
        // instead.
        if (value.getTermID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTermID());
        }
        if (value.getTermTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermTitle());
        }
        if (value.getTermStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTermStartDate());
        }
        if (value.getTermEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTermEndDate());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatusID());
        }
        if (value.getTermCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTermCode());
        }
        if (value.getTermCodeUserPart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTermCodeUserPart());
        }
        if (value.getTermCodePrefix() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTermCodePrefix());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateTimeSync());
        }
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The names term and StatusId differ in case from the insert's Term and statusID, but
        // SQLite identifiers are case-insensitive, so both refer to the same table and column.
        String _query = "update term set StatusId=0";
        return _query;
      }
    };
    this.__preparedStmtOfSetTermActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update term set StatusId=3 where termID=?";
        return _query;
      }
    };
  }

  @Override
  public void insertTerm(List<Term> term) {
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of this call, so the list is stored all
    // or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerm.insert(term);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the shared statement is returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  @Override
  public void setTermActive(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTermActive.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Parameter indexes are 1-based, and id fills the single placeholder in termID=?. An id with
      // no matching row changes nothing and raises no error.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTermActive.release(_stmt);
    }
  }

  @Override
  public Term getTermActive() {
    // In SQLite, & binds tighter than =, so each test reads (StatusID & n) = n. Status 3 passes
    // both (3 & 2 = 2, 3 & 1 = 1), and so does 7. Status 1 fails the first test and 2 fails the
    // second, and a NULL status makes the test NULL, which drops the row.
    final String _sql = "select * from term where (StatusID & 2 = 2 ) and (StatusID & 1 = 1 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a table
      // lacking any of these nine names fails here before any row is read.
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfTermTitle = _cursor.getColumnIndexOrThrow("termTitle");
      final int _cursorIndexOfTermStartDate = _cursor.getColumnIndexOrThrow("termStartDate");
      final int _cursorIndexOfTermEndDate = _cursor.getColumnIndexOrThrow("termEndDate");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfTermCode = _cursor.getColumnIndexOrThrow("termCode");
      final int _cursorIndexOfTermCodeUserPart = _cursor.getColumnIndexOrThrow("termCodeUserPart");
      final int _cursorIndexOfTermCodePrefix = _cursor.getColumnIndexOrThrow("termCodePrefix");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final Term _result;
      // Only the first matching row is mapped, and with no match the method returns null. If
      // several rows pass the bit test, the query does not fix which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new Term();
        // termID and statusID are Integer, so a NULL column is detected with isNull and kept as
        // null rather than read through getInt.
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _result.setTermID(null);
        } else {
          _result.setTermID(_cursor.getInt(_cursorIndexOfTermID));
        }
        _result.setTermTitle(_cursor.getString(_cursorIndexOfTermTitle));
        _result.setTermStartDate(_cursor.getString(_cursorIndexOfTermStartDate));
        _result.setTermEndDate(_cursor.getString(_cursorIndexOfTermEndDate));
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _result.setStatusID(null);
        } else {
          _result.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        }
        _result.setTermCode(_cursor.getString(_cursorIndexOfTermCode));
        _result.setTermCodeUserPart(_cursor.getString(_cursorIndexOfTermCodeUserPart));
        _result.setTermCodePrefix(_cursor.getString(_cursorIndexOfTermCodePrefix));
        _result.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to its pool, on every path
      // including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Term getTerm(int id) {
    // Uses the same row mapping as getTermActive but selects by termID. It returns null when no
    // row has that id.
    final String _sql = "select * from term where termID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfTermTitle = _cursor.getColumnIndexOrThrow("termTitle");
      final int _cursorIndexOfTermStartDate = _cursor.getColumnIndexOrThrow("termStartDate");
      final int _cursorIndexOfTermEndDate = _cursor.getColumnIndexOrThrow("termEndDate");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfTermCode = _cursor.getColumnIndexOrThrow("termCode");
      final int _cursorIndexOfTermCodeUserPart = _cursor.getColumnIndexOrThrow("termCodeUserPart");
      final int _cursorIndexOfTermCodePrefix = _cursor.getColumnIndexOrThrow("termCodePrefix");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final Term _result;
      if(_cursor.moveToFirst()) {
        _result = new Term();
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _result.setTermID(null);
        } else {
          _result.setTermID(_cursor.getInt(_cursorIndexOfTermID));
        }
        _result.setTermTitle(_cursor.getString(_cursorIndexOfTermTitle));
        _result.setTermStartDate(_cursor.getString(_cursorIndexOfTermStartDate));
        _result.setTermEndDate(_cursor.getString(_cursorIndexOfTermEndDate));
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _result.setStatusID(null);
        } else {
          _result.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        }
        _result.setTermCode(_cursor.getString(_cursorIndexOfTermCode));
        _result.setTermCodeUserPart(_cursor.getString(_cursorIndexOfTermCodeUserPart));
        _result.setTermCodePrefix(_cursor.getString(_cursorIndexOfTermCodePrefix));
        _result.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Term> getAllTerm() {
    final String _sql = "select * from term";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfTermTitle = _cursor.getColumnIndexOrThrow("termTitle");
      final int _cursorIndexOfTermStartDate = _cursor.getColumnIndexOrThrow("termStartDate");
      final int _cursorIndexOfTermEndDate = _cursor.getColumnIndexOrThrow("termEndDate");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfTermCode = _cursor.getColumnIndexOrThrow("termCode");
      final int _cursorIndexOfTermCodeUserPart = _cursor.getColumnIndexOrThrow("termCodeUserPart");
      final int _cursorIndexOfTermCodePrefix = _cursor.getColumnIndexOrThrow("termCodePrefix");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      // The list is presized to the row count, and an empty table gives an empty list, never null.
      final List<Term> _result = new ArrayList<Term>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final Term _item;
        _item = new Term();
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _item.setTermID(null);
        } else {
          _item.setTermID(_cursor.getInt(_cursorIndexOfTermID));
        }
        _item.setTermTitle(_cursor.getString(_cursorIndexOfTermTitle));
        _item.setTermStartDate(_cursor.getString(_cursorIndexOfTermStartDate));
        _item.setTermEndDate(_cursor.getString(_cursorIndexOfTermEndDate));
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _item.setStatusID(null);
        } else {
          _item.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        }
        _item.setTermCode(_cursor.getString(_cursorIndexOfTermCode));
        _item.setTermCodeUserPart(_cursor.getString(_cursorIndexOfTermCodeUserPart));
        _item.setTermCodePrefix(_cursor.getString(_cursorIndexOfTermCodePrefix));
        _item.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
