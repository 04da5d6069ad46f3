/*
 * Stores and reads TimeSheet rows through a RoomDatabase. The constructor builds, once, an
 * insert-or-replace adapter and two reusable statements, one for delete and one for update. Each
 * write method runs inside its own transaction, which is committed only if the statement finishes
 * without throwing. Single-row lookups and deletes match on term, time range, week day and teacher
 * together. getunsendTimeSheet reads the rows whose isSend is 0, and updateUnsend then sets isSend
 * to 1 on every such row, so rows added between the two calls are flagged without having been
 * read.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.TimeSheet;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TimeSheetDao_Impl implements TimeSheetDao {
  /**
   * Database handle used by the adapter, both shared statements and the queries; its transactions
   * wrap every write.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; binds a TimeSheet's seven fields into the INSERT OR REPLACE
   * statement for each insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTimeSheet;

  /**
   * Compiled delete statement reused across calls; each caller must acquire it and release it when
   * done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTimeSheet;

  /**
   * Compiled update statement reused across calls through the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnsend;

  public TimeSheetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeSheet = new EntityInsertionAdapter<TimeSheet>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a TimeSheetID of 0 into NULL, so for a key column the database assigns
        // itself, an ID of 0 leaves the key to the database, while a nonzero ID replaces the row
        // holding that key.
        return "INSERT OR REPLACE INTO `TimeSheet`(`TimeSheetID`,`TermID`,`TimeRangeID`,`WeekDayID`,`TeacherID`,`StatusID`,`isSend`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeSheet value) {
        // Bind positions 1 to 7 follow the column order in the INSERT text; changing one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getTimeSheetID());
        stmt.bindLong(2, value.getTermID());
        stmt.bindLong(3, value.getTimeRangeID());
        stmt.bindLong(4, value.getWeekDayID());
        // TeacherID is the only reference field here and is bound as SQL NULL when absent.
        if (value.getTeacherID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherID());
        }
        stmt.bindLong(6, value.getStatusID());
        stmt.bindLong(7, value.getIsSend());
      }
    };
    this.__preparedStmtOfDeleteTimeSheet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because the match is TeacherID=?, a NULL teacher equals no row in SQL, so a null
        // teacherID deletes nothing.
        final String _query = "delete from TimeSheet where TermID=? And TimeRangeID=? And WeekDayID=? And TeacherID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnsend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update TimeSheet set isSend=1  where isSend=0";
        return _query;
      }
    };
  }

  @Override
  public void inserTimeSheet(TimeSheet timeSheets) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeSheet.insert(timeSheets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTimeSheet(int termID, int dayID, int timeRangeID, String teacherID) {
    // The shared statement is handed out here and must be released in the finally block, after the
    // transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimeSheet.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, termID);
      _argIndex = 2;
      // Values bind in SQL placeholder order (term, time range, day), not parameter order. For
      // example, deleteTimeSheet(1, 3, 5, t) deletes where TermID=1, TimeRangeID=5 and
      // WeekDayID=3.
      _stmt.bindLong(_argIndex, timeRangeID);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, dayID);
      _argIndex = 4;
      if (teacherID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, teacherID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTimeSheet.release(_stmt);
    }
  }

  @Override
  public void updateUnsend() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsend.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so having no rows with isSend 0 is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnsend.release(_stmt);
    }
  }

  @Override
  public TimeSheet getTimesheet(int termID, int dayID, int timeRangeID, String teacherID) {
    final String _sql = "select * from TimeSheet where TermID=? And TimeRangeID=? And WeekDayID=? And TeacherID=?";
    // 4 is the number of placeholders in the SQL. The pooled query object is returned through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, termID);
    _argIndex = 2;
    // As in deleteTimeSheet, timeRangeID goes to position 2 and dayID to position 3 to match the
    // WHERE clause.
    _statement.bindLong(_argIndex, timeRangeID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayID);
    _argIndex = 4;
    if (teacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfTimeSheetID = _cursor.getColumnIndexOrThrow("TimeSheetID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("TermID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("TimeRangeID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("WeekDayID");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("TeacherID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      final TimeSheet _result;
      // Only the first matching row is mapped. Extra matches are ignored, and no match, or a null
      // teacherID, returns null.
      if(_cursor.moveToFirst()) {
        _result = new TimeSheet();
        _result.setTimeSheetID(_cursor.getInt(_cursorIndexOfTimeSheetID));
        _result.setTermID(_cursor.getInt(_cursorIndexOfTermID));
        _result.setTimeRangeID(_cursor.getInt(_cursorIndexOfTimeRangeID));
        _result.setWeekDayID(_cursor.getInt(_cursorIndexOfWeekDayID));
        _result.setTeacherID(_cursor.getString(_cursorIndexOfTeacherID));
        _result.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        _result.setIsSend(_cursor.getInt(_cursorIndexOfIsSend));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimeSheet> getunsendTimeSheet() {
    final String _sql = "select * from TimeSheet where isSend=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTimeSheetID = _cursor.getColumnIndexOrThrow("TimeSheetID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("TermID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("TimeRangeID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("WeekDayID");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("TeacherID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      // Sized to the row count; when no row has isSend 0, an empty list is returned, not null.
      final List<TimeSheet> _result = new ArrayList<TimeSheet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeSheet _item;
        _item = new TimeSheet();
        _item.setTimeSheetID(_cursor.getInt(_cursorIndexOfTimeSheetID));
        _item.setTermID(_cursor.getInt(_cursorIndexOfTermID));
        _item.setTimeRangeID(_cursor.getInt(_cursorIndexOfTimeRangeID));
        _item.setWeekDayID(_cursor.getInt(_cursorIndexOfWeekDayID));
        _item.setTeacherID(_cursor.getString(_cursorIndexOfTeacherID));
        _item.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        _item.setIsSend(_cursor.getInt(_cursorIndexOfIsSend));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
