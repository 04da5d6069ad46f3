/*
 * Carries out the MakeupGapTime operations against a RoomDatabase. The constructor prepares two
 * reusable pieces, an insertion adapter for the twelve-column INSERT OR REPLACE and a shared
 * DELETE statement, and the two write methods run these inside a transaction. Each read method
 * acquires a pooled query, binds its argument, walks the cursor and copies every selected column
 * into a new MakeupGapTime. It then closes the cursor and releases the query in a finally block.
 * The writes and reads share only the database handle.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.MakeupGapTime;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MakeupGapTimeDao_Impl implements MakeupGapTimeDao {
  /**
   * Every method runs its transactions and queries through this handle; the caller supplies it and
   * it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each insertMakeupGapTime call. It compiles the
   * INSERT OR REPLACE and binds each object's fields.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMakeupGapTime;

  /**
   * Holds the compiled DELETE. acquire hands the statement out and release gives it back, so later
   * deleteAll calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MakeupGapTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMakeupGapTime = new EntityInsertionAdapter<MakeupGapTime>(__db) {
      @Override
      public String createQuery() {
        // The statement has twelve columns, including the three title columns, so titles set on an
        // object are stored with the row. bind below must fill placeholders 1 to 12 in exactly
        // this order.
        return "INSERT OR REPLACE INTO `MakeupGapTime`(`makeupGapTimeID`,`termID`,`weekDayID`,`timeRangeID`,`makeupDate`,`placeRelationID`,`scheduleID`,`statusID`,`dateTimeSync`,`timetitle`,`daytitle`,`placetitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeupGapTime value) {
        // Each nullable wrapper is checked before binding, because passing a null Integer to
        // bindLong would unbox it and throw a NullPointerException. A null becomes SQL NULL
        // instead.
        if (value.getMakeupGapTimeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMakeupGapTimeID());
        }
        if (value.getTermID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTermID());
        }
        if (value.getWeekDayID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWeekDayID());
        }
        if (value.getTimeRangeID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimeRangeID());
        }
        if (value.getMakeupDate() == null) {
          stmt.bindNull(5);
        } else {
          // The date is stored as text, and the dated lookup compares this text against its
          // argument.
          stmt.bindString(5, value.getMakeupDate());
        }
        if (value.getPlaceRelationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlaceRelationID());
        }
        if (value.getScheduleID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScheduleID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateTimeSync());
        }
        if (value.getTimetitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimetitle());
        }
        if (value.getDaytitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDaytitle());
        }
        if (value.getPlacetitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlacetitle());
        }
      }
    };
    // Same statement as the @Query on deleteAll. It has no placeholders, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from MakeupGapTime";
        return _query;
      }
    };
  }

  @Override
  public void insertMakeupGapTime(List<MakeupGapTime> makeupGapTimeList) {
    // The whole list goes in one transaction, so either all rows are written or, if one insert
    // throws, endTransaction rolls them all back. An existing row that clashes on a key is
    // replaced rather than failing the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeupGapTime.insert(makeupGapTimeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of MakeupGapTime. The count of deleted rows that this call returns is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MakeupGapTime> getMakeupGap(String datenow) {
    // Same SQL as the @Query on getMakeupGap(String), with :datenow turned into the single
    // placeholder.
    final String _sql = "SELECT MakeupGapTime.MakeupGapTimeID, MakeupGapTime.TermID, MakeupGapTime.WeekDayID, MakeupGapTime.TimeRangeID, MakeupGapTime.MakeupDate, MakeupGapTime.PlaceRelationID, MakeupGapTime.ScheduleID, MakeupGapTime.StatusID, MakeupGapTime.DateTimeSync ,PlaceRelation.placeRelationTitle as placetitle ,WeekDay.WeekDayTitle as daytitle ,TimeRange.TimeRangeTitle as timetitle FROM MakeupGapTime  inner join WeekDay on MakeupGapTime.WeekDayID=WeekDay.WeekDayID inner join TimeRange on TimeRange.TimeRangeID=MakeupGapTime.TimeRangeID inner join PlaceRelation on PlaceRelation.PlaceRelationID=MakeupGapTime.PlaceRelationID where  MakeupGapTime.StatusID & 1 =1 and MakeupDate>= ? and MakeupGapTime.MakeupGapTimeID not in(select MakeupGapTimeID from Session where MakeupGapTimeID is not null )";
    // Acquires a pooled query sized for one argument. It must be released, which the finally block
    // does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and MakeupDate >= NULL is never true, so the result is then an
    // empty list.
    if (datenow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, datenow);
    }
    // Runs the select directly on the database, outside any transaction started in this method.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent from the result, for example if the select
      // list and these names drift apart.
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfMakeupDate = _cursor.getColumnIndexOrThrow("makeupDate");
      final int _cursorIndexOfPlaceRelationID = _cursor.getColumnIndexOrThrow("placeRelationID");
      final int _cursorIndexOfScheduleID = _cursor.getColumnIndexOrThrow("scheduleID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      // These three columns come from the joined tables through the aliases in the select, not
      // from the title columns stored in MakeupGapTime itself.
      final int _cursorIndexOfPlacetitle = _cursor.getColumnIndexOrThrow("placetitle");
      final int _cursorIndexOfDaytitle = _cursor.getColumnIndexOrThrow("daytitle");
      final int _cursorIndexOfTimetitle = _cursor.getColumnIndexOrThrow("timetitle");
      // The list is presized to the row count. With no matching rows the loop never runs, and an
      // empty list is returned, not null.
      final List<MakeupGapTime> _result = new ArrayList<MakeupGapTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row gets a fresh object, whose fields are filled one setter at a time before it is
        // appended.
        final MakeupGapTime _item = new MakeupGapTime();
        final Integer _tmpMakeupGapTimeID;
        // getInt would read a NULL as 0, so the isNull check keeps a missing id as null instead of
        // a false 0.
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _item.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpTermID;
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _tmpTermID = null;
        } else {
          _tmpTermID = _cursor.getInt(_cursorIndexOfTermID);
        }
        _item.setTermID(_tmpTermID);
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _item.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _item.setTimeRangeID(_tmpTimeRangeID);
        final String _tmpMakeupDate;
        // Text columns need no null check, because getString already returns null for a NULL
        // value.
        _tmpMakeupDate = _cursor.getString(_cursorIndexOfMakeupDate);
        _item.setMakeupDate(_tmpMakeupDate);
        final Integer _tmpPlaceRelationID;
        if (_cursor.isNull(_cursorIndexOfPlaceRelationID)) {
          _tmpPlaceRelationID = null;
        } else {
          _tmpPlaceRelationID = _cursor.getInt(_cursorIndexOfPlaceRelationID);
        }
        _item.setPlaceRelationID(_tmpPlaceRelationID);
        final Integer _tmpScheduleID;
        if (_cursor.isNull(_cursorIndexOfScheduleID)) {
          _tmpScheduleID = null;
        } else {
          _tmpScheduleID = _cursor.getInt(_cursorIndexOfScheduleID);
        }
        _item.setScheduleID(_tmpScheduleID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        final String _tmpPlacetitle;
        _tmpPlacetitle = _cursor.getString(_cursorIndexOfPlacetitle);
        _item.setPlacetitle(_tmpPlacetitle);
        final String _tmpDaytitle;
        _tmpDaytitle = _cursor.getString(_cursorIndexOfDaytitle);
        _item.setDaytitle(_tmpDaytitle);
        final String _tmpTimetitle;
        _tmpTimetitle = _cursor.getString(_cursorIndexOfTimetitle);
        _item.setTimetitle(_tmpTimetitle);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite produces them, since the query has no ORDER BY.
      return _result;
    } finally {
      // Runs whether the loop finished or threw, closing the cursor before the query is returned
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MakeupGapTime> getMakeupGap() {
    // Unlike the dated variant, this select has no joins, no title columns and no date filter.
    // Rows are therefore not dropped for a missing WeekDay, TimeRange or PlaceRelation row.
    final String _sql = "SELECT MakeupGapTime.MakeupGapTimeID, MakeupGapTime.TermID, MakeupGapTime.WeekDayID, MakeupGapTime.TimeRangeID, MakeupGapTime.MakeupDate, MakeupGapTime.PlaceRelationID, MakeupGapTime.ScheduleID, MakeupGapTime.StatusID, MakeupGapTime.DateTimeSync FROM MakeupGapTime  where  MakeupGapTime.StatusID & 1 =1  and MakeupGapTime.MakeupGapTimeID not in(select MakeupGapTimeID from Session where MakeupGapTimeID is not null )";
    // There are no placeholders, so the pooled query is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfMakeupDate = _cursor.getColumnIndexOrThrow("makeupDate");
      final int _cursorIndexOfPlaceRelationID = _cursor.getColumnIndexOrThrow("placeRelationID");
      final int _cursorIndexOfScheduleID = _cursor.getColumnIndexOrThrow("scheduleID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      // Only nine column lookups happen here. A lookup for placetitle, daytitle or timetitle would
      // throw, because this select does not return them.
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final List<MakeupGapTime> _result = new ArrayList<MakeupGapTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeupGapTime _item = new MakeupGapTime();
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _item.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpTermID;
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _tmpTermID = null;
        } else {
          _tmpTermID = _cursor.getInt(_cursorIndexOfTermID);
        }
        _item.setTermID(_tmpTermID);
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _item.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _item.setTimeRangeID(_tmpTimeRangeID);
        // MakeupDate is read as text, matching how the insert binds it with bindString.
        final String _tmpMakeupDate;
        _tmpMakeupDate = _cursor.getString(_cursorIndexOfMakeupDate);
        _item.setMakeupDate(_tmpMakeupDate);
        final Integer _tmpPlaceRelationID;
        if (_cursor.isNull(_cursorIndexOfPlaceRelationID)) {
          _tmpPlaceRelationID = null;
        } else {
          _tmpPlaceRelationID = _cursor.getInt(_cursorIndexOfPlaceRelationID);
        }
        _item.setPlaceRelationID(_tmpPlaceRelationID);
        final Integer _tmpScheduleID;
        if (_cursor.isNull(_cursorIndexOfScheduleID)) {
          _tmpScheduleID = null;
        } else {
          _tmpScheduleID = _cursor.getInt(_cursorIndexOfScheduleID);
        }
        _item.setScheduleID(_tmpScheduleID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        // This loop never calls the title setters, so the three title fields keep whatever the
        // MakeupGapTime constructor gives them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MakeupGapTime getMakeupGap(int makeupid) {
    // Matches by id alone, without the status or Session filters of the list lookups, but still
    // through the inner joins.
    final String _sql = "SELECT MakeupGapTime.MakeupGapTimeID, MakeupGapTime.TermID, MakeupGapTime.WeekDayID, MakeupGapTime.TimeRangeID, MakeupGapTime.MakeupDate, MakeupGapTime.PlaceRelationID, MakeupGapTime.ScheduleID, MakeupGapTime.StatusID, MakeupGapTime.DateTimeSync ,PlaceRelation.placeRelationTitle as placetitle ,WeekDay.WeekDayTitle as daytitle ,TimeRange.TimeRangeTitle as timetitle FROM MakeupGapTime  inner join WeekDay on MakeupGapTime.WeekDayID=WeekDay.WeekDayID inner join TimeRange on TimeRange.TimeRangeID=MakeupGapTime.TimeRangeID inner join PlaceRelation on PlaceRelation.PlaceRelationID=MakeupGapTime.PlaceRelationID  where MakeupGapTime.MakeupGapTimeID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive int cannot be null, so it is bound directly without a null check.
    _statement.bindLong(_argIndex, makeupid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfMakeupDate = _cursor.getColumnIndexOrThrow("makeupDate");
      final int _cursorIndexOfPlaceRelationID = _cursor.getColumnIndexOrThrow("placeRelationID");
      final int _cursorIndexOfScheduleID = _cursor.getColumnIndexOrThrow("scheduleID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfPlacetitle = _cursor.getColumnIndexOrThrow("placetitle");
      final int _cursorIndexOfDaytitle = _cursor.getColumnIndexOrThrow("daytitle");
      final int _cursorIndexOfTimetitle = _cursor.getColumnIndexOrThrow("timetitle");
      final MakeupGapTime _result;
      // Only the first row is read. If the joins produce more than one row for this id, the rest
      // are ignored.
      if(_cursor.moveToFirst()) {
        _result = new MakeupGapTime();
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _result.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpTermID;
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _tmpTermID = null;
        } else {
          _tmpTermID = _cursor.getInt(_cursorIndexOfTermID);
        }
        _result.setTermID(_tmpTermID);
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _result.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _result.setTimeRangeID(_tmpTimeRangeID);
        final String _tmpMakeupDate;
        _tmpMakeupDate = _cursor.getString(_cursorIndexOfMakeupDate);
        _result.setMakeupDate(_tmpMakeupDate);
        final Integer _tmpPlaceRelationID;
        if (_cursor.isNull(_cursorIndexOfPlaceRelationID)) {
          _tmpPlaceRelationID = null;
        } else {
          _tmpPlaceRelationID = _cursor.getInt(_cursorIndexOfPlaceRelationID);
        }
        _result.setPlaceRelationID(_tmpPlaceRelationID);
        final Integer _tmpScheduleID;
        if (_cursor.isNull(_cursorIndexOfScheduleID)) {
          _tmpScheduleID = null;
        } else {
          _tmpScheduleID = _cursor.getInt(_cursorIndexOfScheduleID);
        }
        _result.setScheduleID(_tmpScheduleID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _result.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _result.setDateTimeSync(_tmpDateTimeSync);
        final String _tmpPlacetitle;
        _tmpPlacetitle = _cursor.getString(_cursorIndexOfPlacetitle);
        _result.setPlacetitle(_tmpPlacetitle);
        final String _tmpDaytitle;
        _tmpDaytitle = _cursor.getString(_cursorIndexOfDaytitle);
        _result.setDaytitle(_tmpDaytitle);
        final String _tmpTimetitle;
        _tmpTimetitle = _cursor.getString(_cursorIndexOfTimetitle);
        _result.setTimetitle(_tmpTimetitle);
      } else {
        // No row gives null rather than an exception, whether the id does not exist or a joined
        // title row is missing, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Released on every path, including the null result and any exception thrown while reading
      // the cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
