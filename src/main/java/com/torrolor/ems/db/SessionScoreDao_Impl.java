/*
 * Carries out the SessionScoreDao operations on a RoomDatabase. The constructor prepares three
 * reusable helpers: an insert-or-replace adapter, an update-by-key adapter and a shared statement
 * for marking unsent rows. Each write method wraps its helper in a transaction that commits only
 * when no exception escapes. The read methods bind arguments into a pooled RoomSQLiteQuery, run
 * it, and copy each cursor row into a new entity or summary object. A finally block then closes
 * the cursor and returns the query to its pool.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.StudentSummery;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw adapter fields make the insert and handle calls unchecked, so the warnings are silenced
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public class SessionScoreDao_Impl implements SessionScoreDao {
  /**
   * Database that every operation runs against; it also owns the transactions begun below.
   */
  private final RoomDatabase __db;

  /**
   * Writes a SessionScore through INSERT OR REPLACE, binding its eleven columns in order. Both
   * insertSessionScore overloads use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSessionScore;

  /**
   * Writes a SessionScore over the stored row that has the same sessionScoreID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionScore;

  /**
   * Reusable statement behind updateUnsend; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnsend;

  /**
   * Only builds the helpers; no SQL runs until one of the methods is called.
   */
  public SessionScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionScore = new EntityInsertionAdapter<SessionScore>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sessionScoreID of 0 into NULL, so SQLite chooses the key instead of
        // storing 0 when the column is an INTEGER PRIMARY KEY. Any other value is kept, and
        // REPLACE then overwrites an existing row with that key.
        return "INSERT OR REPLACE INTO `SessionScore`(`sessionScoreID`,`registerID`,`sessionID`,`examProgramStudentID`,`determineStudentID`,`QualityID`,`levelParamScoreID`,`score`,`statusID`,`IsSend`,`dateTimeSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionScore value) {
        // Placeholder numbers follow the column list above, from 1 for sessionScoreID to 11 for
        // dateTimeSync. The key is bound with no null check, unlike the boxed fields below.
        stmt.bindLong(1, value.getSessionScoreID());
        // Each boxed field that is null is stored as SQL NULL, because unboxing a null would
        // throw.
        if (value.getRegisterID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRegisterID());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSessionID());
        }
        if (value.getExamProgramStudentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamProgramStudentID());
        }
        if (value.getDetermineStudentID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDetermineStudentID());
        }
        if (value.getQualityID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQualityID());
        }
        if (value.getLevelParamScoreID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLevelParamScoreID());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          // score is bound with bindDouble, as a floating-point value, unlike the integer columns
          // around it.
          stmt.bindDouble(8, value.getScore());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatusID());
        }
        if (value.getIsSend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsSend());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(11);
        } else {
          // dateTimeSync is stored as text, exactly as the string holds it.
          stmt.bindString(11, value.getDateTimeSync());
        }
      }
    };
    this.__updateAdapterOfSessionScore = new EntityDeletionOrUpdateAdapter<SessionScore>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice. Placeholder 1 sets it and placeholder 12 picks the row, and both
        // take the same value, so the row keeps its key.
        return "UPDATE OR REPLACE `SessionScore` SET `sessionScoreID` = ?,`registerID` = ?,`sessionID` = ?,`examProgramStudentID` = ?,`determineStudentID` = ?,`QualityID` = ?,`levelParamScoreID` = ?,`score` = ?,`statusID` = ?,`IsSend` = ?,`dateTimeSync` = ? WHERE `sessionScoreID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionScore value) {
        stmt.bindLong(1, value.getSessionScoreID());
        if (value.getRegisterID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRegisterID());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSessionID());
        }
        if (value.getExamProgramStudentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamProgramStudentID());
        }
        if (value.getDetermineStudentID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDetermineStudentID());
        }
        if (value.getQualityID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQualityID());
        }
        if (value.getLevelParamScoreID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLevelParamScoreID());
        }
        if (value.getScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getScore());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatusID());
        }
        if (value.getIsSend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsSend());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateTimeSync());
        }
        // Placeholder 12 is the WHERE key; if no stored row has that key, the update changes
        // nothing.
        stmt.bindLong(12, value.getSessionScoreID());
      }
    };
    this.__preparedStmtOfUpdateUnsend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the interface declaration. It takes no arguments, so one statement can
        // serve repeated calls.
        String _query = "update SessionScore set IsSend=1  where IsSend=0";
        return _query;
      }
    };
  }

  @Override
  public void insertSessionScore(List<SessionScore> sessionScore) {
    // The transaction makes the batch all-or-nothing. If any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionScore.insert(sessionScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSessionScore(SessionScore sessionScore) {
    __db.beginTransaction();
    try {
      // A single row still goes through a transaction, so a failure leaves no partial change.
      __insertionAdapterOfSessionScore.insert(sessionScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionScore(SessionScore sessionScore) {
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE. The count of changed rows it yields is
      // dropped, so a key that matches nothing goes unreported.
      __updateAdapterOfSessionScore.handle(sessionScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnsend() {
    // The shared statement is taken before the transaction starts. If another caller holds it,
    // acquire hands back a separate one instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsend.acquire();
    __db.beginTransaction();
    try {
      // Affects every row with IsSend 0 at this moment, including any written since the last
      // getUnsendScore read.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement is returned even when the
      // update throws.
      __preparedStmtOfUpdateUnsend.release(_stmt);
    }
  }

  @Override
  public List<SessionScore> getUnsendScore() {
    // There are no bind arguments, so the pooled query is acquired with 0 slots.
    final String _sql = "select * from SessionScore where IsSend=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is read fully inside the try block. Closing it and releasing the query in finally
    // frees both even if a column lookup throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks one of these names.
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("sessionScoreID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("registerID");
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfExamProgramStudentID = _cursor.getColumnIndexOrThrow("examProgramStudentID");
      final int _cursorIndexOfDeterminStudentID = _cursor.getColumnIndexOrThrow("determineStudentID");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("levelParamScoreID");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("IsSend");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      // Sized to the row count so the list does not grow while it fills.
      final List<SessionScore> _result = new ArrayList<SessionScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionScore _item;
        _item = new SessionScore();
        final long _tmpSessionScoreID;
        // A NULL key would read as 0 here, since getLong has no null result.
        _tmpSessionScoreID = _cursor.getLong(_cursorIndexOfSessionScoreID);
        _item.setSessionScoreID(_tmpSessionScoreID);
        final Integer _tmpRegisterID;
        // Nullable integer columns are checked with isNull first, because getInt on NULL would
        // give 0 and hide the difference.
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _item.setRegisterID(_tmpRegisterID);
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final Integer _tmpExamProgramStudentID;
        if (_cursor.isNull(_cursorIndexOfExamProgramStudentID)) {
          _tmpExamProgramStudentID = null;
        } else {
          _tmpExamProgramStudentID = _cursor.getInt(_cursorIndexOfExamProgramStudentID);
        }
        _item.setExamProgramStudentID(_tmpExamProgramStudentID);
        final Integer _tmpDeterminStudentID;
        if (_cursor.isNull(_cursorIndexOfDeterminStudentID)) {
          _tmpDeterminStudentID = null;
        } else {
          _tmpDeterminStudentID = _cursor.getInt(_cursorIndexOfDeterminStudentID);
        }
        _item.setDetermineStudentID(_tmpDeterminStudentID);
        final Integer _tmpQualityID;
        if (_cursor.isNull(_cursorIndexOfQualityID)) {
          _tmpQualityID = null;
        } else {
          _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        }
        _item.setQualityID(_tmpQualityID);
        final Integer _tmpLevelParamScoreID;
        if (_cursor.isNull(_cursorIndexOfLevelParamScoreID)) {
          _tmpLevelParamScoreID = null;
        } else {
          _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        }
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          // A NULL score stays a null Double rather than becoming 0.0.
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final Integer _tmpIsSend;
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _tmpIsSend = null;
        } else {
          _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        }
        _item.setIsSend(_tmpIsSend);
        final String _tmpDateTimeSync;
        // getString returns null for a NULL column, so this column needs no isNull check.
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs both on the normal return and when an exception leaves the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentSummery> getMinScore(String personId, int classId) {
    // Same SQL as the interface, with :personId and :classId replaced by ? in text order. The
    // order is teacher and class, then teacher and class again in the second SELECT.
    final String _sql = "SELECT LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, "
            + " Student.FName as StudentFName, "
            + " Student.LName as StudentLName, "
            + " Student.StudentID as StudentID, "
            + " Class.TeacherID, "
            + "COUNT(*) AS CountQuestion "
            + "FROM LevelParamType  "
            + " left OUTER JOIN  LevelParam  ON  "
            + " LevelParamType.LevelParamTypeID =  LevelParam.LevelParamTypeID left join  LevelParamScore ON  LevelParamScore.LevelParamID =  LevelParam.LevelParamID  LEFT OUTER JOIN  Class LEFT OUTER JOIN  Register LEFT OUTER JOIN  SessionScore ON  Register.RegisterID =  SessionScore.RegisterID LEFT OUTER JOIN  Student ON  Register.StudentID =  Student.StudentID and  Class.ClassID =  Register.ClassID and  LevelParamScore.LevelParamScoreID =  SessionScore.LevelParamScoreID  WHERE  ( Class.TeacherID = ?)  AND ( Register.ClassID = ?) AND ( LevelParam.LevelParamTypeID = 2) GROUP BY  LevelParam.LevelParamTitle,  Student.FName,  Student.LName,  Student.StudentID,  Class.TeacherID union "
            + " SELECT "
            + " LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, "
            + "  Student.FName as StudentFName, "
            + " Student.LName as StudentLName, "
            + " Register.StudentID as StudentID , "
            + "TeacherID , "
            + "(select count(*)  from  SessionScore as  SessionScore_1 where  SessionScore_1.RegisterID= Register.RegisterID and  LevelParamScore.LevelParamScoreID =  SessionScore_1.LevelParamScoreID) AS CountQuestion"
            + "  FROM  Register "
            + "    left JOIN   Class "
            + "ON  Class.ClassID =  Register.ClassID   "
            + " left JOIN   LevelParam left join   LevelParamScore"
            + " ON  LevelParam.LevelParamID =  LevelParamScore.LevelParamID INNER JOIN   Level ON  LevelParamScore.LevelID =  Level.LevelID "
            + "INNER JOIN   ChartEducation ON  Level.LevelID =  ChartEducation.LevelID "
            + "and  ChartEducation.ChartEducationID =  Class.ChartEducationID  INNER JOIN   Student "
            + "on  Student.StudentID= Register.StudentID"
            + " WHERE        ( LevelParam.LevelParamTypeID = 2) "
            + "and  ( Class.TeacherID = ?) AND ( Register.ClassID = ?)   ORDER BY CountQuestion asc";
    // Four slots, one per ? above; release in the finally block returns the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null personId binds NULL, and Class.TeacherID = NULL is never true, so the result is then
    // empty.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    // Each named parameter is bound once for every place it appears, so classId fills both slot 2
    // and slot 4.
    _argIndex = 2;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 3;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, classId);
    // Runs the union; each result row becomes one StudentSummery.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only five of the seven result columns are mapped here; sessionScoreID and TeacherID are
      // not read.
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("LevelParamTitle");
      final int _cursorIndexOfStudentFName = _cursor.getColumnIndexOrThrow("StudentFName");
      final int _cursorIndexOfStudentLName = _cursor.getColumnIndexOrThrow("StudentLName");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("CountQuestion");
      final List<StudentSummery> _result = new ArrayList<StudentSummery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentSummery _item;
        _item = new StudentSummery();
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _item.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpStudentFName;
        _tmpStudentFName = _cursor.getString(_cursorIndexOfStudentFName);
        _item.setStudentFName(_tmpStudentFName);
        final String _tmpStudentLName;
        _tmpStudentLName = _cursor.getString(_cursorIndexOfStudentLName);
        _item.setStudentLName(_tmpStudentLName);
        final long _tmpStudentID;
        // Rows from the outer joins can carry a NULL StudentID, which getLong reads as 0.
        _tmpStudentID = _cursor.getLong(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpCountQuestion;
        // CountQuestion is an integer in SQL but is read as text, so a count of 5 arrives as "5".
        _tmpCountQuestion = _cursor.getString(_cursorIndexOfCountQuestion);
        _item.setCountQuestion(_tmpCountQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentSummery> getMinScore(String personId, int classId, int studentId) {
    // Placeholders in text order are teacher, student and class in the first SELECT. In the second
    // they are student, teacher and class, because the two WHERE clauses list them differently.
    final String _sql = "SELECT LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, "
            + " Student.FName as StudentFName, "
            + " Student.LName as StudentLName, "
            + " Student.StudentID as StudentID, "
            + " Class.TeacherID, "
            + "COUNT(*) AS CountQuestion "
            + "FROM LevelParamType  "
            + " left OUTER JOIN  LevelParam  ON  "
            + " LevelParamType.LevelParamTypeID =  LevelParam.LevelParamTypeID left join  LevelParamScore ON  LevelParamScore.LevelParamID =  LevelParam.LevelParamID  LEFT OUTER JOIN  Class LEFT OUTER JOIN  Register LEFT OUTER JOIN  SessionScore ON  Register.RegisterID =  SessionScore.RegisterID LEFT OUTER JOIN  Student ON  Register.StudentID =  Student.StudentID and  Class.ClassID =  Register.ClassID and  LevelParamScore.LevelParamScoreID =  SessionScore.LevelParamScoreID  WHERE  ( Class.TeacherID = ?) and LevelParamScore.StatusID & 3=3  AND Register.StudentId=? and ( Register.ClassID = ?) AND ( LevelParam.LevelParamTypeID = 2) GROUP BY  LevelParam.LevelParamTitle,  Student.FName,  Student.LName,  Student.StudentID,  Class.TeacherID union "
            + " SELECT "
            + " LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, "
            + "  Student.FName as StudentFName, "
            + " Student.LName as StudentLName, "
            + " Register.StudentID as StudentID , "
            + "TeacherID , "
            + "(select count(*)  from  SessionScore as  SessionScore_1 where  SessionScore_1.RegisterID= Register.RegisterID and  LevelParamScore.LevelParamScoreID =  SessionScore_1.LevelParamScoreID) AS CountQuestion"
            + "  FROM  Register "
            + "    left JOIN   Class "
            + "ON  Class.ClassID =  Register.ClassID   "
            + " left JOIN   LevelParam left join   LevelParamScore"
            + " ON  LevelParam.LevelParamID =  LevelParamScore.LevelParamID INNER JOIN   Level ON  LevelParamScore.LevelID =  Level.LevelID "
            + "INNER JOIN   ChartEducation ON  Level.LevelID =  ChartEducation.LevelID "
            + "and  ChartEducation.ChartEducationID =  Class.ChartEducationID  INNER JOIN   Student "
            + "on  Student.StudentID= Register.StudentID"
            + " WHERE        ( LevelParam.LevelParamTypeID = 2) "
            + "and LevelParamScore.StatusID & 3=3 and Register.StudentId=? and  ( Class.TeacherID = ?) AND ( Register.ClassID = ?)   ORDER BY CountQuestion asc limit 3";
    // Six slots, because personId, studentId and classId each appear twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // Slot 2 takes studentId because the first WHERE puts Register.StudentId before ClassID.
    // Swapping it with slot 3 would filter by the wrong values without any error.
    _statement.bindLong(_argIndex, studentId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 4;
    // Slot 4 starts the second SELECT, whose WHERE lists the student before the teacher. For
    // example, with personId "T1", classId 7 and studentId 42, the six slots are T1, 42, 7, 42,
    // T1, 7.
    _statement.bindLong(_argIndex, studentId);
    _argIndex = 5;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, classId);
    // LIMIT 3 is in the SQL, so the returned list holds at most three summaries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("LevelParamTitle");
      final int _cursorIndexOfStudentFName = _cursor.getColumnIndexOrThrow("StudentFName");
      final int _cursorIndexOfStudentLName = _cursor.getColumnIndexOrThrow("StudentLName");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("CountQuestion");
      final List<StudentSummery> _result = new ArrayList<StudentSummery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentSummery _item;
        _item = new StudentSummery();
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _item.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpStudentFName;
        _tmpStudentFName = _cursor.getString(_cursorIndexOfStudentFName);
        _item.setStudentFName(_tmpStudentFName);
        final String _tmpStudentLName;
        _tmpStudentLName = _cursor.getString(_cursorIndexOfStudentLName);
        _item.setStudentLName(_tmpStudentLName);
        final long _tmpStudentID;
        _tmpStudentID = _cursor.getLong(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpCountQuestion;
        // Read as text, as in the two-argument overload.
        _tmpCountQuestion = _cursor.getString(_cursorIndexOfCountQuestion);
        _item.setCountQuestion(_tmpCountQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
