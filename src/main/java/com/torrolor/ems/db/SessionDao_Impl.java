/*
 * Maps the Session table to Session objects on top of a Room database: one insert adapter, one
 * update adapter and seven shared UPDATE statements are built once in the constructor and reused
 * by the write methods, while the read methods build a pooled query per call and copy each cursor
 * row into a new Session. Two flag columns carry state between calls: the date and time-range
 * updates set change to 1 and updateUnsend resets it, and updateSessionNote sets isNoteChange to 1
 * and updateUnsendNote resets it. getUnsendSession reads the rows whose change is 1, so it sees
 * those edits until updateUnsend runs. Every write runs in its own transaction, which rolls back
 * if anything in it throws.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SessionDao; every field is final and set in the constructor, so one instance serves
 * for the lifetime of the RoomDatabase it was given.
 */
public class SessionDao_Impl implements SessionDao {
  /**
   * Database handle shared by all adapters and statements; each transaction and query goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Session rows with INSERT OR REPLACE, binding all fifteen columns from one entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSession;

  /**
   * Rewrites a whole Session row found by its sessionID; it is used only by updateSession.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSession;

  /**
   * Compiled once and shared: sets StatusId for one SessionId, leaving the change flag as it is.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeStatus;

  /**
   * Shared statement that resets change from 1 to 0 on every row that has it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnsend;

  /**
   * Shared statement that sets SessionDate and WeekDayID and marks the row with change=1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionDate;

  /**
   * Shared statement that sets TimeRangeID and marks the row with change=1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionTimerange;

  /**
   * Shared statement that sets makeupGapTimeID only; unlike the date and time-range updates it
   * does not touch change.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionGapTime;

  /**
   * Shared statement that stores a note and sets isNoteChange to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionNote;

  /**
   * Shared statement that resets isNoteChange from 1 to 0 on every row that has it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnsendNote;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT from createQuery and calls bind once per entity, so the
    // column list and the bind indexes 1 to 15 must stay in the same order.
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint on an existing row makes
        // SQLite delete that row and insert the new one, so re-inserting a session with a known
        // sessionID overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Session`(`sessionID`,`sessionNo`,`sessionDate`,`classID`,`timeRangeID`,`weekDayID`,`sessionTypeID`,`makeupGapTimeID`,`statusID`,`dateTimeSync`,`NoteClassSession`,`WeekDayTitle`,`TimeRangeTitle`,`change`,`isNoteChange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Each nullable Integer getter is checked before bindLong, because passing a null Integer
        // there would throw while unboxing; a null becomes SQL NULL instead.
        if (value.getSessionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSessionID());
        }
        if (value.getSessionNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSessionNo());
        }
        if (value.getSessionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionDate());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClassID());
        }
        if (value.getTimeRangeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeRangeID());
        }
        if (value.getWeekDayID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWeekDayID());
        }
        if (value.getSessionTypeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSessionTypeID());
        }
        if (value.getMakeupGapTimeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMakeupGapTimeID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateTimeSync());
        }
        if (value.getNoteClassSession() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoteClassSession());
        }
        if (value.getWeekDayTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeekDayTitle());
        }
        if (value.getTimeRangeTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeRangeTitle());
        }
        // change is bound with no null check, so getChange must yield a number; reads use getInt
        // for it in the same way.
        stmt.bindLong(14, value.getChange());
        // isNoteChange, unlike change, is nullable and follows the same null check as the other
        // Integer columns.
        if (value.getIsNoteChange() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIsNoteChange());
        }
      }
    };
    // Used by updateSession through handle; the bind below fills sixteen placeholders, fifteen for
    // the SET list and a sixteenth for the WHERE key.
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies to updates: if the new values clash with a uniqueness constraint
        // on another row, that other row is deleted so the update can proceed.
        return "UPDATE OR REPLACE `Session` SET `sessionID` = ?,`sessionNo` = ?,`sessionDate` = ?,`classID` = ?,`timeRangeID` = ?,`weekDayID` = ?,`sessionTypeID` = ?,`makeupGapTimeID` = ?,`statusID` = ?,`dateTimeSync` = ?,`NoteClassSession` = ?,`WeekDayTitle` = ?,`TimeRangeTitle` = ?,`change` = ?,`isNoteChange` = ? WHERE `sessionID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Indexes 1 to 15 mirror the insert adapter's bind exactly, so a new column must be added
        // to both, in the same position.
        if (value.getSessionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSessionID());
        }
        if (value.getSessionNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSessionNo());
        }
        if (value.getSessionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionDate());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClassID());
        }
        if (value.getTimeRangeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeRangeID());
        }
        if (value.getWeekDayID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWeekDayID());
        }
        if (value.getSessionTypeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSessionTypeID());
        }
        if (value.getMakeupGapTimeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMakeupGapTimeID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateTimeSync());
        }
        if (value.getNoteClassSession() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoteClassSession());
        }
        if (value.getWeekDayTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeekDayTitle());
        }
        if (value.getTimeRangeTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeRangeTitle());
        }
        // Same non-null rule for change as in the insert bind.
        stmt.bindLong(14, value.getChange());
        if (value.getIsNoteChange() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIsNoteChange());
        }
        // sessionID is bound a second time for the WHERE clause; when it is null the clause
        // becomes sessionID = NULL, which matches no row, so nothing is updated.
        if (value.getSessionID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSessionID());
        }
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement through
    // acquire, which must be paired with release.
    this.__preparedStmtOfChangeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Session set StatusId=? where SessionId=?";
        return _query;
      }
    };
    // Has no placeholders, so updateUnsend binds nothing before it runs.
    this.__preparedStmtOfUpdateUnsend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears change on every flagged row at once, whatever rows a caller read earlier with
        // getUnsendSession.
        final String _query = "update Session set change=0 where change=1";
        return _query;
      }
    };
    // Placeholder order here is date, week day, session id, which differs from the parameter order
    // of updateSessionDate.
    this.__preparedStmtOfUpdateSessionDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting change=1 in the same statement means any date edit becomes visible to
        // getUnsendSession.
        final String _query = "update Session set SessionDate=? ,WeekDayID=?,change=1 where SessionID=? ";
        return _query;
      }
    };
    // The time-range edit also sets change=1, so it too shows up in getUnsendSession.
    this.__preparedStmtOfUpdateSessionTimerange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Session set TimeRangeID=?,change=1 where SessionID=?";
        return _query;
      }
    };
    // No flag is set, so a gap-time edit is not picked up by getUnsendSession by itself.
    this.__preparedStmtOfUpdateSessionGapTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Session set makeupGapTimeID=? where SessionID=?";
        return _query;
      }
    };
    // The note edit flags isNoteChange, not change, so it is tracked separately from the date and
    // time-range edits.
    this.__preparedStmtOfUpdateSessionNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Session set NoteClassSession=?,isNoteChange=1 where SessionId=?";
        return _query;
      }
    };
    // Counterpart of the note update: clears isNoteChange on every row where it is 1.
    this.__preparedStmtOfUpdateUnsendNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Session set isNoteChange=0 where isNoteChange=1";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every row is written or, if one
   * insert throws, none are kept.
   */
  @Override
  public void insertSession(final List<Session> lstSession) {
    // The transaction is opened before the try so that the finally block always has a transaction
    // to end.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(lstSession);
      // Reached only when insert returns normally; without this mark endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing it if it was marked successful and rolling
      // it back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Updates one row matched by item's sessionID; the count that handle returns is not passed back,
   * so callers cannot tell whether a row matched.
   */
  @Override
  public void updateSession(final Session item) {
    __db.beginTransaction();
    try {
      // Runs the update adapter's bind and executes it within the open transaction.
      __updateAdapterOfSession.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets StatusId on the row with SessionId sessionId; with no matching row the update affects
   * nothing and nothing is reported.
   */
  @Override
  public void changeStatus(final int statusId, final int sessionId) {
    // The shared statement is acquired before the transaction starts and released only after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, statusId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, sessionId);
      // executeUpdateDelete runs the statement with the values bound above.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is freed only once the
      // transaction is over, whether it committed or rolled back.
      __preparedStmtOfChangeStatus.release(_stmt);
    }
  }

  /**
   * Resets the change flag on all rows in one transaction; it takes no input.
   */
  @Override
  public void updateUnsend() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsend.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnsend.release(_stmt);
    }
  }

  /**
   * Binding follows the SQL placeholders, not the parameter list: updateSessionDate("d", 7, 3)
   * sets SessionDate to "d" and WeekDayID to 3 on the row with SessionID 7, and sets change to 1.
   */
  @Override
  public void updateSessionDate(final String SessionDate, final int SessionID, final int WeekDayID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null date is stored as SQL NULL rather than rejected.
      if (SessionDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SessionDate);
      }
      _argIndex = 2;
      // WeekDayID, the third parameter, fills the second placeholder.
      _stmt.bindLong(_argIndex, WeekDayID);
      _argIndex = 3;
      // SessionID, the second parameter, fills the WHERE placeholder.
      _stmt.bindLong(_argIndex, SessionID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionDate.release(_stmt);
    }
  }

  /**
   * Sets TimeRangeID and change=1 on one session; both values are plain ints, so neither can be
   * null.
   */
  @Override
  public void updateSessionTimerange(final int TimeRangeID, final int SessionID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionTimerange.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, TimeRangeID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, SessionID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionTimerange.release(_stmt);
    }
  }

  /**
   * Sets makeupGapTimeID on one session without flagging it as changed.
   */
  @Override
  public void updateSessionGapTime(final int MGTId, final int SessionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionGapTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, MGTId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, SessionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionGapTime.release(_stmt);
    }
  }

  /**
   * Stores Note, or SQL NULL when Note is null, and in both cases sets isNoteChange to 1 on the
   * row with that SessionId.
   */
  @Override
  public void updateSessionNote(final String Note, final int SessionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionNote.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds null explicitly, since bindString does not take a null value.
      if (Note == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Note);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, SessionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionNote.release(_stmt);
    }
  }

  /**
   * Clears isNoteChange on every row where it is 1, in its own transaction.
   */
  @Override
  public void updateUnsendNote() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsendNote.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnsendNote.release(_stmt);
    }
  }

  /**
   * Lists sessions of one class in one term, joined with their time-range and week-day titles. The
   * WHERE clause keeps a row only if its class has every bit of 2 set in StatusID and the session
   * does not have every bit of 134217728 set in its StatusID.
   */
  @Override
  public List<Session> getSession(final int TermId, final int ClassId) {
    // For the bit tests, x & m = m holds when every bit set in m is also set in x: a
    // Class.StatusID of 3 gives 3 & 2 = 2 and passes, while 4 gives 0 and fails. A NULL StatusID
    // makes the test NULL, which WHERE treats as false, so that row is dropped. The INNER JOIN
    // drops sessions with no matching class, and the LEFT JOINs keep sessions whose TimeRange or
    // WeekDay row is missing, leaving those titles null.
    final String _sql = "SELECT Session.SessionID, Session.TimeRangeID, Session.change, Session.WeekDayID, Session.SessionNo, Session.SessionDate, Session.ClassID, Session.TimeRangeID AS Expr1, Session.WeekDayID AS Expr4, Session.SessionTypeID, Session.MakeupGapTimeID, Session.StatusID,Session.isNoteChange , TimeRange.TimeRangeTitle as TimeRangeTitle, WeekDay.WeekDayTitle as WeekDayTitle FROM Session INNER JOIN Class ON Session.ClassID = Class.ClassID left JOIN TimeRange ON Session.TimeRangeID = TimeRange.TimeRangeID left JOIN WeekDay ON Session.WeekDayID = WeekDay.WeekDayID WHERE (Class.StatusID & 2 = 2) AND (Session.StatusID & 134217728 <> 134217728) AND (Class.TermID = ?) AND (Class.classID = ?) ";
    // The query object comes from Room's pool, sized for two arguments, and goes back to it in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TermId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ClassId);
    // The query runs on the calling thread and returns a cursor holding the selected columns.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column is looked up once by name before the loop; a name missing from the result
      // makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("sessionNo");
      final int _cursorIndexOfSessionDate = _cursor.getColumnIndexOrThrow("sessionDate");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfSessionTypeID = _cursor.getColumnIndexOrThrow("sessionTypeID");
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfIsNoteChange = _cursor.getColumnIndexOrThrow("isNoteChange");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      // The list is presized from the row count; when no row matches, the result is an empty list,
      // not null.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      // One new Session per row; the query selects neither dateTimeSync nor NoteClassSession, so
      // those fields keep whatever value a new Session starts with.
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _item.setTimeRangeID(_tmpTimeRangeID);
        // change is read with getInt and no null check, matching its non-null binding on writes.
        _item.setChange(_cursor.getInt(_cursorIndexOfChange));
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _item.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpSessionNo;
        if (_cursor.isNull(_cursorIndexOfSessionNo)) {
          _tmpSessionNo = null;
        } else {
          _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        }
        _item.setSessionNo(_tmpSessionNo);
        // String columns need no null check: the SQL NULL value is passed straight to the setter.
        _item.setSessionDate(_cursor.getString(_cursorIndexOfSessionDate));
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _item.setClassID(_tmpClassID);
        final Integer _tmpSessionTypeID;
        if (_cursor.isNull(_cursorIndexOfSessionTypeID)) {
          _tmpSessionTypeID = null;
        } else {
          _tmpSessionTypeID = _cursor.getInt(_cursorIndexOfSessionTypeID);
        }
        _item.setSessionTypeID(_tmpSessionTypeID);
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _item.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final Integer _tmpIsNoteChange;
        if (_cursor.isNull(_cursorIndexOfIsNoteChange)) {
          _tmpIsNoteChange = null;
        } else {
          _tmpIsNoteChange = _cursor.getInt(_cursorIndexOfIsNoteChange);
        }
        _item.setIsNoteChange(_tmpIsNoteChange);
        // The titles come from the joined TimeRange and WeekDay tables through their aliases, not
        // from Session's own title columns.
        _item.setTimeRangeTitle(_cursor.getString(_cursorIndexOfTimeRangeTitle));
        _item.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same select, joins and row mapping as the term-and-class getSession; only the session filter
   * differs, keeping sessions whose StatusID has every bit of 1024 set, for example 1024 or 1025
   * but not 1023.
   */
  @Override
  public List<Session> getSessionAvailbel(final int TermId, final int ClassId) {
    // A session with a NULL StatusID fails the bit test and is left out here too.
    final String _sql = "SELECT Session.SessionID, Session.TimeRangeID, Session.change, Session.WeekDayID, Session.SessionNo, Session.SessionDate, Session.ClassID, Session.TimeRangeID AS Expr1, Session.WeekDayID AS Expr4, Session.SessionTypeID, Session.MakeupGapTimeID, Session.StatusID,Session.isNoteChange , TimeRange.TimeRangeTitle as TimeRangeTitle, WeekDay.WeekDayTitle as WeekDayTitle FROM Session INNER JOIN Class ON Session.ClassID = Class.ClassID left JOIN TimeRange ON Session.TimeRangeID = TimeRange.TimeRangeID left JOIN WeekDay ON Session.WeekDayID = WeekDay.WeekDayID WHERE (Class.StatusID & 2 = 2) AND (Session.StatusID & 1024 = 1024) AND (Class.TermID = ?) AND (Class.classID = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, TermId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ClassId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("sessionNo");
      final int _cursorIndexOfSessionDate = _cursor.getColumnIndexOrThrow("sessionDate");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfSessionTypeID = _cursor.getColumnIndexOrThrow("sessionTypeID");
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfIsNoteChange = _cursor.getColumnIndexOrThrow("isNoteChange");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _item.setTimeRangeID(_tmpTimeRangeID);
        _item.setChange(_cursor.getInt(_cursorIndexOfChange));
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _item.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpSessionNo;
        if (_cursor.isNull(_cursorIndexOfSessionNo)) {
          _tmpSessionNo = null;
        } else {
          _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        }
        _item.setSessionNo(_tmpSessionNo);
        _item.setSessionDate(_cursor.getString(_cursorIndexOfSessionDate));
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _item.setClassID(_tmpClassID);
        final Integer _tmpSessionTypeID;
        if (_cursor.isNull(_cursorIndexOfSessionTypeID)) {
          _tmpSessionTypeID = null;
        } else {
          _tmpSessionTypeID = _cursor.getInt(_cursorIndexOfSessionTypeID);
        }
        _item.setSessionTypeID(_tmpSessionTypeID);
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _item.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final Integer _tmpIsNoteChange;
        if (_cursor.isNull(_cursorIndexOfIsNoteChange)) {
          _tmpIsNoteChange = null;
        } else {
          _tmpIsNoteChange = _cursor.getInt(_cursorIndexOfIsNoteChange);
        }
        _item.setIsNoteChange(_tmpIsNoteChange);
        _item.setTimeRangeTitle(_cursor.getString(_cursorIndexOfTimeRangeTitle));
        _item.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one session by SessionID with all of its stored columns; the result is null when no
   * row matches, and only the first row is used if several do.
   */
  @Override
  public Session getSession(final int sessionId) {
    // select * returns every Session column, so this mapping, unlike the joined queries, fills
    // dateTimeSync and NoteClassSession, and takes the titles stored in Session itself.
    final String _sql = "select * from Session where SessionID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("sessionNo");
      final int _cursorIndexOfSessionDate = _cursor.getColumnIndexOrThrow("sessionDate");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfSessionTypeID = _cursor.getColumnIndexOrThrow("sessionTypeID");
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfNoteClassSession = _cursor.getColumnIndexOrThrow("NoteClassSession");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfIsNoteChange = _cursor.getColumnIndexOrThrow("isNoteChange");
      final Session _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _result.setSessionID(_tmpSessionID);
        final Integer _tmpSessionNo;
        if (_cursor.isNull(_cursorIndexOfSessionNo)) {
          _tmpSessionNo = null;
        } else {
          _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        }
        _result.setSessionNo(_tmpSessionNo);
        _result.setSessionDate(_cursor.getString(_cursorIndexOfSessionDate));
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _result.setClassID(_tmpClassID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _result.setTimeRangeID(_tmpTimeRangeID);
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _result.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpSessionTypeID;
        if (_cursor.isNull(_cursorIndexOfSessionTypeID)) {
          _tmpSessionTypeID = null;
        } else {
          _tmpSessionTypeID = _cursor.getInt(_cursorIndexOfSessionTypeID);
        }
        _result.setSessionTypeID(_tmpSessionTypeID);
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _result.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _result.setStatusID(_tmpStatusID);
        _result.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _result.setNoteClassSession(_cursor.getString(_cursorIndexOfNoteClassSession));
        _result.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _result.setTimeRangeTitle(_cursor.getString(_cursorIndexOfTimeRangeTitle));
        _result.setChange(_cursor.getInt(_cursorIndexOfChange));
        final Integer _tmpIsNoteChange;
        if (_cursor.isNull(_cursorIndexOfIsNoteChange)) {
          _tmpIsNoteChange = null;
        } else {
          _tmpIsNoteChange = _cursor.getInt(_cursorIndexOfIsNoteChange);
        }
        _result.setIsNoteChange(_tmpIsNoteChange);
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every session flagged with change=1, which is set by updateSessionDate and
   * updateSessionTimerange; updateUnsend later clears the flag.
   */
  @Override
  public List<Session> getUnsendSession() {
    // Filters on change only; rows flagged only through isNoteChange are not included.
    final String _sql = "select * from Session where change=1";
    // No arguments are bound, so the pooled query is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("sessionNo");
      final int _cursorIndexOfSessionDate = _cursor.getColumnIndexOrThrow("sessionDate");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfSessionTypeID = _cursor.getColumnIndexOrThrow("sessionTypeID");
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfNoteClassSession = _cursor.getColumnIndexOrThrow("NoteClassSession");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfIsNoteChange = _cursor.getColumnIndexOrThrow("isNoteChange");
      // An empty list, not null, is returned when no session is flagged.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final Integer _tmpSessionNo;
        if (_cursor.isNull(_cursorIndexOfSessionNo)) {
          _tmpSessionNo = null;
        } else {
          _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        }
        _item.setSessionNo(_tmpSessionNo);
        _item.setSessionDate(_cursor.getString(_cursorIndexOfSessionDate));
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _item.setClassID(_tmpClassID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _item.setTimeRangeID(_tmpTimeRangeID);
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _item.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpSessionTypeID;
        if (_cursor.isNull(_cursorIndexOfSessionTypeID)) {
          _tmpSessionTypeID = null;
        } else {
          _tmpSessionTypeID = _cursor.getInt(_cursorIndexOfSessionTypeID);
        }
        _item.setSessionTypeID(_tmpSessionTypeID);
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _item.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        _item.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _item.setNoteClassSession(_cursor.getString(_cursorIndexOfNoteClassSession));
        _item.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _item.setTimeRangeTitle(_cursor.getString(_cursorIndexOfTimeRangeTitle));
        _item.setChange(_cursor.getInt(_cursorIndexOfChange));
        final Integer _tmpIsNoteChange;
        if (_cursor.isNull(_cursorIndexOfIsNoteChange)) {
          _tmpIsNoteChange = null;
        } else {
          _tmpIsNoteChange = _cursor.getInt(_cursorIndexOfIsNoteChange);
        }
        _item.setIsNoteChange(_tmpIsNoteChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a session of ClassId on the given date, week day and time range; the first match is
   * returned, or null when there is none.
   */
  @Override
  public Session getIsAvailible(final String SessionDate, final int WeekDayId, final int TimeRangeId,
      final int ClassId) {
    // All four conditions must hold; with SessionDate bound as NULL the test SessionDate = NULL is
    // never true in SQL, so the call then always returns null.
    final String _sql = "select * from Session where SessionDate=? and WeekDayID=? and TimeRangeID=? and ClassID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null date is bound as SQL NULL instead of throwing, which leads to the empty result
    // described above.
    if (SessionDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SessionDate);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, WeekDayId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, TimeRangeId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ClassId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("sessionNo");
      final int _cursorIndexOfSessionDate = _cursor.getColumnIndexOrThrow("sessionDate");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTimeRangeID = _cursor.getColumnIndexOrThrow("timeRangeID");
      final int _cursorIndexOfWeekDayID = _cursor.getColumnIndexOrThrow("weekDayID");
      final int _cursorIndexOfSessionTypeID = _cursor.getColumnIndexOrThrow("sessionTypeID");
      final int _cursorIndexOfMakeupGapTimeID = _cursor.getColumnIndexOrThrow("makeupGapTimeID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfNoteClassSession = _cursor.getColumnIndexOrThrow("NoteClassSession");
      final int _cursorIndexOfWeekDayTitle = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      final int _cursorIndexOfTimeRangeTitle = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfIsNoteChange = _cursor.getColumnIndexOrThrow("isNoteChange");
      final Session _result;
      // Only the first matching row is mapped; any further matches for the same slot are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _result.setSessionID(_tmpSessionID);
        final Integer _tmpSessionNo;
        if (_cursor.isNull(_cursorIndexOfSessionNo)) {
          _tmpSessionNo = null;
        } else {
          _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        }
        _result.setSessionNo(_tmpSessionNo);
        _result.setSessionDate(_cursor.getString(_cursorIndexOfSessionDate));
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _result.setClassID(_tmpClassID);
        final Integer _tmpTimeRangeID;
        if (_cursor.isNull(_cursorIndexOfTimeRangeID)) {
          _tmpTimeRangeID = null;
        } else {
          _tmpTimeRangeID = _cursor.getInt(_cursorIndexOfTimeRangeID);
        }
        _result.setTimeRangeID(_tmpTimeRangeID);
        final Integer _tmpWeekDayID;
        if (_cursor.isNull(_cursorIndexOfWeekDayID)) {
          _tmpWeekDayID = null;
        } else {
          _tmpWeekDayID = _cursor.getInt(_cursorIndexOfWeekDayID);
        }
        _result.setWeekDayID(_tmpWeekDayID);
        final Integer _tmpSessionTypeID;
        if (_cursor.isNull(_cursorIndexOfSessionTypeID)) {
          _tmpSessionTypeID = null;
        } else {
          _tmpSessionTypeID = _cursor.getInt(_cursorIndexOfSessionTypeID);
        }
        _result.setSessionTypeID(_tmpSessionTypeID);
        final Integer _tmpMakeupGapTimeID;
        if (_cursor.isNull(_cursorIndexOfMakeupGapTimeID)) {
          _tmpMakeupGapTimeID = null;
        } else {
          _tmpMakeupGapTimeID = _cursor.getInt(_cursorIndexOfMakeupGapTimeID);
        }
        _result.setMakeupGapTimeID(_tmpMakeupGapTimeID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _result.setStatusID(_tmpStatusID);
        _result.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _result.setNoteClassSession(_cursor.getString(_cursorIndexOfNoteClassSession));
        _result.setWeekDayTitle(_cursor.getString(_cursorIndexOfWeekDayTitle));
        _result.setTimeRangeTitle(_cursor.getString(_cursorIndexOfTimeRangeTitle));
        _result.setChange(_cursor.getInt(_cursorIndexOfChange));
        final Integer _tmpIsNoteChange;
        if (_cursor.isNull(_cursorIndexOfIsNoteChange)) {
          _tmpIsNoteChange = null;
        } else {
          _tmpIsNoteChange = _cursor.getInt(_cursorIndexOfIsNoteChange);
        }
        _result.setIsNoteChange(_tmpIsNoteChange);
      } else {
        // Null here means no session of this class occupies that date, week day and time range.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
