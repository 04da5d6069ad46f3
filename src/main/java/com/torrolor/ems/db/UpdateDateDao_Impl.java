/*
 * Implements UpdateDateDao on a RoomDatabase, keeping one date string for each pair of table name
 * and person id. insertUpdate writes a full row with INSERT OR REPLACE, updateDate rewrites the
 * date of an existing row through a shared reusable statement, and getDate reads it back. Since
 * updateDate touches only existing rows, a pair gets its first value through insertUpdate, and
 * getDate returns null until then.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.UpdateDate;

@SuppressWarnings("unchecked")
public class UpdateDateDao_Impl implements UpdateDateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUpdateDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDate;

  public UpdateDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateDate = new EntityInsertionAdapter<UpdateDate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UpdateDate`(`tablename`,`personId`,`syncdate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateDate value) {
        // All three columns are strings, each bound as SQL NULL when missing.
        if (value.getTablename() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTablename());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonId());
        }
        if (value.getSyncdate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncdate());
        }
      }
    };
    this.__preparedStmtOfUpdateDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update UpdateDate SET syncdate = ? where tablename=? and personId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUpdate(UpdateDate updateDate) {
    // A throw from insert skips setTransactionSuccessful, so the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateDate.insert(updateDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDate(String date, String table, String personId) {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDate.acquire();
    __db.beginTransaction();
    try {
      // The SET placeholder comes first in the SQL, so the date binds to position 1 and the WHERE
      // values to positions 2 and 3.
      int _argIndex = 1;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 2;
      // A null table or personId makes the equality false for every row, so nothing is updated.
      if (table == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, table);
      }
      _argIndex = 3;
      if (personId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, personId);
      }
      // Matching zero rows is not an error, and the change count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDate.release(_stmt);
    }
  }

  @Override
  public String getDate(String table, String personId) {
    final String _sql = "Select syncdate from UpdateDate Where tablename =? and personId=?";
    // 2 is the placeholder count; the pooled query is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (table == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table);
    }
    _argIndex = 2;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Column 0 is syncdate, the only selected column. The first row wins; no row gives null, and
      // so does a stored NULL date.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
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
