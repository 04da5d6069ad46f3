/*
 * Implements WeekDayDao on a RoomDatabase. insertWeekDay writes through one prepared INSERT OR
 * REPLACE adapter inside a transaction. The two reads run pooled statements and map each cursor
 * row into a WeekDay, keeping a NULL weekDayID as null rather than a number. Both reads close
 * their cursor and release their statement in finally.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.WeekDay;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class WeekDayDao_Impl implements WeekDayDao {
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement built in the constructor, so a row with an existing
   * weekDayID is replaced rather than duplicated.
   */
  private final EntityInsertionAdapter insertionAdapterOfWeekDay;

  public WeekDayDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfWeekDay = new EntityInsertionAdapter<WeekDay>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WeekDay`(`weekDayID`,`weekDayTitle`,`weekDayTitleEn`,`dateTimeSync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekDay value) {
        // Every field is nullable, so each position binds NULL when its getter returns null. For
        // the Integer ID, this check also avoids unboxing a null.
        if (value.getWeekDayID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getWeekDayID());
        }
        if (value.getWeekDayTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeekDayTitle());
        }
        if (value.getWeekDayTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeekDayTitleEn());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertWeekDay(final List<WeekDay> weekDays) {
    // One transaction covers each call. A failure on any element rolls back all rows written by
    // that call.
    db.beginTransaction();
    try {
      insertionAdapterOfWeekDay.insert(weekDays);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<WeekDay> getWeekDay() {
    final String _sql = "select * from WeekDay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("weekDayTitle");
      final int _cursorIndexOfWeekDayTitleEn = _cursor.getColumnIndexOrThrow("weekDayTitleEn");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final List<WeekDay> _result = new ArrayList<WeekDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeekDay _item;
        _item = new WeekDay();
        // isNull is checked first, so a NULL ID stays null on the WeekDay instead of being read
        // through getInt.
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _item.setWeekDayID(_tmpWeekDayID);
        _item.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _item.setWeekDayTitleEn(_cursor.getString(_cursorIndexOfWeekDayTitleEn));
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
  public WeekDay getWeekDay(String weekdayname) {
    // The title is compared with =, so only an exact title matches. A null name binds NULL, = NULL
    // is never true, and the method returns null.
    final String _sql = "select * from WeekDay where weekDayTitle=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (weekdayname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekdayname);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("weekDayTitle");
      final int _cursorIndexOfWeekDayTitleEn = _cursor.getColumnIndexOrThrow("weekDayTitleEn");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final WeekDay _result;
      // Only the first row is mapped. If several rows share the title the rest are ignored, and
      // with no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new WeekDay();
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _result.setWeekDayID(_tmpWeekDayID);
        _result.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _result.setWeekDayTitleEn(_cursor.getString(_cursorIndexOfWeekDayTitleEn));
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
}
