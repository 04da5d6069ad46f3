/*
 * Implements TimeRangeDao against a RoomDatabase with two paths. insertTimeRange writes a list of
 * TimeRange objects through an INSERT OR REPLACE adapter inside one transaction. getTimeRange
 * reads the whole TimeRange table back into new objects through a cursor. The only shared state is
 * the database and the insertion adapter, both set once in the constructor.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.TimeRange;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TimeRangeDao_Impl implements TimeRangeDao {
  private final RoomDatabase __db;

  /**
   * Writes one TimeRange per execution. A row that clashes with a stored one on the primary key or
   * another unique constraint replaces that row rather than failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTimeRange;

  public TimeRangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeRange = new EntityInsertionAdapter<TimeRange>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column order, which bind below must match index by
        // index.
        return "INSERT OR REPLACE INTO `TimeRange`(`timeRangeID`,`startTime`,`endTime`,`timeRangeTitle`,`timeRangeMaleTitle`,`timeRangeFemaleTitle`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeRange value) {
        // Each getter is null-checked so that a null field is stored as SQL NULL. Passing a null
        // Integer to bindLong would unbox it and throw NullPointerException.
        if (value.getTimeRangeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeRangeID());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        if (value.getTimeRangeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeRangeTitle());
        }
        if (value.getTimeRangeMaleTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeRangeMaleTitle());
        }
        if (value.getTimeRangeFemaleTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeRangeFemaleTitle());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertTimeRange(List<TimeRange> timeRanges) {
    // The whole list goes through one transaction. If an insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeRange.insert(timeRanges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TimeRange> getTimeRange() {
    final String _sql = "select * from TimeRange";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws IllegalArgumentException if any of these eight columns is missing from the result,
      // before any row is mapped.
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("timeRangeTitle");
      final int _cursorIndexOfTimeRangeMaleTitle = _cursor.getColumnIndexOrThrow("timeRangeMaleTitle");
      final int _cursorIndexOfTimeRangeFemaleTitle = _cursor.getColumnIndexOrThrow("timeRangeFemaleTitle");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      // Presized to the row count, so an empty table yields an empty list, not null.
      final List<TimeRange> _result = new ArrayList<TimeRange>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeRange _item;
        _item = new TimeRange();
        // timeRangeID and statusID are Integer, so NULL is detected with isNull and kept as null
        // instead of being read as an int.
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _item.setTimeRangeID(null);
        } else {
          _item.setTimeRangeID(_cursor.getInt(_cursorIndexOfTimeRangeID));
        }
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setTimeRangeTitle(_cursor.getString(_cursorIndexOfTimeRangeTitle));
        _item.setTimeRangeMaleTitle(_cursor.getString(_cursorIndexOfTimeRangeMaleTitle));
        _item.setTimeRangeFemaleTitle(_cursor.getString(_cursorIndexOfTimeRangeFemaleTitle));
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _item.setStatusID(null);
        } else {
          _item.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        }
        _item.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the query object is returned to its pool, also when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
