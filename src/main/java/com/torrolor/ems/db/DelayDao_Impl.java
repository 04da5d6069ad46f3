/*
 * Implements DelayDao on a Room database. insert runs a list through one INSERT OR REPLACE adapter
 * inside a single transaction, and getAll reads the whole Delay table back into Delay objects by
 * column name.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.Delay;

import java.util.ArrayList;
import java.util.List;

public class DelayDao_Impl implements DelayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDelay;

  public DelayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDelay = new EntityInsertionAdapter<Delay>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Delay`(`DelayID`,`StartDelay`,`EndDelay`,`StatusID`,`DateTimeSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Delay value) {
        stmt.bindLong(1, value.getDelayID());
        stmt.bindLong(2, value.getStartDelay());
        stmt.bindLong(3, value.getEndDelay());
        stmt.bindLong(4, value.getStatusID());
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insert(List<Delay> delays) {
    // A failure on any item skips setTransactionSuccessful, so endTransaction rolls back every row
    // of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelay.insert(delays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Delay> getAll() {
    final String _sql = "select * from Delay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column is looked up by name once; a missing column makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfDelayID = _cursor.getColumnIndexOrThrow("DelayID");
      final int _cursorIndexOfStartDelay = _cursor.getColumnIndexOrThrow("StartDelay");
      final int _cursorIndexOfEndDelay = _cursor.getColumnIndexOrThrow("EndDelay");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      final List<Delay> _result = new ArrayList<Delay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Delay _item;
        _item = new Delay();
        final int _tmpDelayID;
        // Read as plain ints with no isNull test, so a NULL in DelayID, StartDelay or EndDelay
        // comes back as 0.
        _tmpDelayID = _cursor.getInt(_cursorIndexOfDelayID);
        _item.setDelayID(_tmpDelayID);
        final int _tmpStartDelay;
        _tmpStartDelay = _cursor.getInt(_cursorIndexOfStartDelay);
        _item.setStartDelay(_tmpStartDelay);
        final int _tmpEndDelay;
        _tmpEndDelay = _cursor.getInt(_cursorIndexOfEndDelay);
        _item.setEndDelay(_tmpEndDelay);
        final long _tmpStatusID;
        // StatusID is read as a long, so values beyond the int range, such as 4294967296, survive
        // the read.
        _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
