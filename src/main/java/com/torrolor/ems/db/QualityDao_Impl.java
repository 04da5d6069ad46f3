/*
 * Provides Room-backed storage for Quality rows. The constructor builds one insertion adapter used
 * by the transactional bulk insert. Each read method acquires a pooled query, binds its integer
 * argument at index 1 where needed, maps the cursor, then closes the cursor and releases the query
 * in a finally block. Single-result lookups return null when nothing matches; getAll returns an
 * empty list instead.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.Quality;

import java.util.ArrayList;
import java.util.List;

public class QualityDao_Impl implements QualityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfQuality;

  public QualityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuality = new EntityInsertionAdapter<Quality>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Quality`(`QualityID`,`FaQualityTitle`,`EnQualityTitle`,`QualityValue`,`StatusID`,`DateTimeSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quality value) {
        // QualityID, QualityValue and StatusID are bound without null checks, so their getters
        // return values that bindLong accepts directly. Only the three text fields can become SQL
        // NULL.
        stmt.bindLong(1, value.getQualityID());
        if (value.getFaQualityTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFaQualityTitle());
        }
        if (value.getEnQualityTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnQualityTitle());
        }
        stmt.bindLong(4, value.getQualityValue());
        stmt.bindLong(5, value.getStatusID());
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insert(List<Quality> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuality.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Quality> getAll() {
    final String _sql = "select * from Quality";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfFaQualityTitle = _cursor.getColumnIndexOrThrow("FaQualityTitle");
      final int _cursorIndexOfEnQualityTitle = _cursor.getColumnIndexOrThrow("EnQualityTitle");
      final int _cursorIndexOfQualityValue = _cursor.getColumnIndexOrThrow("QualityValue");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<Quality> _result = new ArrayList<Quality>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quality _item;
        _item = new Quality();
        // QualityID and QualityValue are read with getInt and StatusID with getLong, matching the
        // types that bind stored them with.
        _item.setQualityID(_cursor.getInt(_cursorIndexOfQualityID));
        _item.setFaQualityTitle(_cursor.getString(_cursorIndexOfFaQualityTitle));
        _item.setEnQualityTitle(_cursor.getString(_cursorIndexOfEnQualityTitle));
        _item.setQualityValue(_cursor.getInt(_cursorIndexOfQualityValue));
        _item.setStatusID(_cursor.getLong(_cursorIndexOfStatusID));
        _item.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String get(int id) {
    final String _sql = "select FaQualityTitle from Quality where QualityID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is index 1. For example, get(5) runs the query with QualityID=5.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is FaQualityTitle, the only selected column. The result is null both when no
        // row matches and when the stored title is NULL, and callers cannot tell these cases
        // apart.
        _result = _cursor.getString(0);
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
  public Quality getinfo(int id) {
    final String _sql = "select * from Quality where QualityID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfFaQualityTitle = _cursor.getColumnIndexOrThrow("FaQualityTitle");
      final int _cursorIndexOfEnQualityTitle = _cursor.getColumnIndexOrThrow("EnQualityTitle");
      final int _cursorIndexOfQualityValue = _cursor.getColumnIndexOrThrow("QualityValue");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      final Quality _result;
      // Only the first matching row is mapped. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new Quality();
        _result.setQualityID(_cursor.getInt(_cursorIndexOfQualityID));
        _result.setFaQualityTitle(_cursor.getString(_cursorIndexOfFaQualityTitle));
        _result.setEnQualityTitle(_cursor.getString(_cursorIndexOfEnQualityTitle));
        _result.setQualityValue(_cursor.getInt(_cursorIndexOfQualityValue));
        _result.setStatusID(_cursor.getLong(_cursorIndexOfStatusID));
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
  public String getQuality(int qualityvalue) {
    final String _sql = "select FaQualityTitle from Quality where QualityValue=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared against QualityValue. get and getQuality can return different
    // titles for the same number, because one filters by ID and the other by value.
    _statement.bindLong(_argIndex, qualityvalue);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
