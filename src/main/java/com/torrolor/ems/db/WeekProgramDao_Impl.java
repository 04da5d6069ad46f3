/*
 * Stores and reads the weekly class schedule through Room's support SQLite API. The constructor
 * builds one insertion adapter on the shared RoomDatabase, and insertWeekprogram runs it over a
 * whole list inside a single transaction. getWeekProgramandMakeup binds the same three filter
 * values twice into a UNION of two joined SELECTs, one over MakeupGapTime rows and one over
 * WeekProgram rows. It then copies each cursor row into a new WeekProgramMakeUp. The query
 * releases its pooled statement and closes its cursor however it ends.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.entity.WeekProgramMakeUp;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class WeekProgramDao_Impl implements WeekProgramDao {
  /**
   * Shared database used for both transactions and queries; the insertion adapter is built against
   * this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWeekProgram;

  public WeekProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and calls bind for each entity in the list. Columns are
    // bound 1 to 7 in the order they appear in the SQL, so reordering the column list means
    // renumbering every bind.
    this.__insertionAdapterOfWeekProgram = new EntityInsertionAdapter<WeekProgram>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose primary key already exists is deleted and rewritten instead
        // of making the insert fail.
        return "INSERT OR REPLACE INTO `WeekProgram`(`weekProgramID`,`weekTitleID`,`weekDayID`,`timeRangeID`,`classID`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekProgram value) {
        // Each boxed field that is null is bound as SQL NULL, because bindLong needs a value to
        // unbox.
        if (value.getWeekProgramID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getWeekProgramID());
        }
        if (value.getWeekTitleID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWeekTitleID());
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
        if (value.getClassID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getClassID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatusID());
        }
        // The sync time is the only text column here, so it is bound with bindString.
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertWeekprogram(List<WeekProgram> weekProgram) {
    // One transaction makes the batch all-or-nothing: if insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeekProgram.insert(weekProgram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeekProgramMakeUp> getWeekProgramandMakeup(int TermId, String TeacherId,
      String weekDayTitle) {
    // Each half has three placeholders in the order teacher, term, weekday title. UNION, not UNION
    // ALL, drops rows that are identical across both halves. The literal Type1 tags makeup rows as
    // '2' and week program rows as '1', and MakeupDate is the literal '0' for week program rows.
    final String _sql = "SELECT MakeupGapTime.MakeupGapTimeID as ID, MakeupGapTime.StatusID, WeekDay.WeekDayTitle as WeekDayTitle, TimeRange.StartTime as StartTime, TimeRange.EndTime as EndTime, TimeRange.TimeRangeTitle as TimeRangeTitle, Class.ClassID , MakeupGapTime.MakeupDate as MakeupDate, Level.LevelTitle as LevelTitle,'2' as Type1 FROM MakeupGapTime INNER JOIN WeekDay ON MakeupGapTime.WeekDayID = WeekDay.WeekDayID INNER JOIN TimeRange ON MakeupGapTime.TimeRangeID = TimeRange.TimeRangeID INNER JOIN Session ON MakeupGapTime.MakeupGapTimeID = Session.MakeupGapTimeID INNER JOIN Class ON Session.ClassID = Class.ClassID INNER JOIN ChartEducation ON Class.ChartEducationID = ChartEducation.ChartEducationID INNER JOIN Level ON ChartEducation.LevelID = Level.LevelID  WHERE (Class.TeacherID = ?) AND (Class.TermID = ?) And WeekDay.WeekDayTitle=? union SELECT WeekProgram.WeekProgramID as ID, WeekProgram.StatusID, WeekDay.WeekDayTitle as WeekDayTitle, TimeRange.StartTime as StartTime, TimeRange.EndTime as EndTime, TimeRange.TimeRangeTitle as TimeRangeTitle, WeekProgram.ClassID,'0'  as MakeupDate, Level.LevelTitle as LevelTitle,'1' as Type1 FROM WeekProgram INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID INNER JOIN TimeRange ON WeekProgram.TimeRangeID = TimeRange.TimeRangeID INNER JOIN Class ON WeekProgram.ClassID = Class.ClassID INNER JOIN ChartEducation ON Class.ChartEducationID = ChartEducation.ChartEducationID INNER JOIN Level ON ChartEducation.LevelID = Level.LevelID WHERE (Class.TeacherID = ?) AND (Class.TermID = ?) And WeekDay.WeekDayTitle=? ";
    // Six is the placeholder count. The statement comes from Room's pool and must be released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Binding follows the SQL, not the parameter list, so TeacherId goes first although TermId is
    // the first argument. A null makes Class.TeacherID = NULL, which SQL never treats as true, so
    // that half returns no rows.
    if (TeacherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, TeacherId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, TermId);
    _argIndex = 3;
    if (weekDayTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekDayTitle);
    }
    // Placeholders 4 to 6 repeat the same three values for the WeekProgram half of the UNION.
    _argIndex = 4;
    if (TeacherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, TeacherId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, TermId);
    _argIndex = 6;
    if (weekDayTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekDayTitle);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by the aliases in the SQL. Renaming an alias there without changing
      // these names throws IllegalArgumentException.
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("EndTime");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfMakeupDate = _cursor.getColumnIndexOrThrow("MakeupDate");
      final int _cursorIndexOfLevelTitle = _cursor.getColumnIndexOrThrow("LevelTitle");
      final int _cursorIndexOfType1 = _cursor.getColumnIndexOrThrow("Type1");
      // Presizing to the row count avoids growing the list. An empty result gives an empty list,
      // not null.
      final List<WeekProgramMakeUp> _result = new ArrayList<WeekProgramMakeUp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeekProgramMakeUp _item;
        _item = new WeekProgramMakeUp();
        final String _tmpWeekDayTitle;
        _tmpWeekDayTitle = _cursor.getString(_cursorIndexOfWeekDayTitle);
        _item.setWeekDayTitle(_tmpWeekDayTitle);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpTimeRangeTitle;
        _tmpTimeRangeTitle = _cursor.getString(_cursorIndexOfTimeRangeTitle);
        _item.setTimeRangeTitle(_tmpTimeRangeTitle);
        final String _tmpMakeupDate;
        _tmpMakeupDate = _cursor.getString(_cursorIndexOfMakeupDate);
        _item.setMakeupDate(_tmpMakeupDate);
        final String _tmpLevelTitle;
        _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        _item.setLevelTitle(_tmpLevelTitle);
        final int _tmpType1;
        // Type1 is a text literal in the SQL, and getInt lets SQLite convert '1' or '2' to the
        // numbers 1 or 2.
        _tmpType1 = _cursor.getInt(_cursorIndexOfType1);
        _item.setType1(_tmpType1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This cleanup also runs when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
