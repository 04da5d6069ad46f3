/*
 * Maps rows of a Room-managed SQLite database to Class, Session and SuccessorRequest objects, and
 * writes Class rows back. Each read method follows the same steps. It acquires a pooled
 * RoomSQLiteQuery sized to its placeholder count and binds arguments in placeholder order. It runs
 * the query on the shared RoomDatabase and resolves column indexes once. It then copies each
 * cursor row into a new entity, closing the cursor and releasing the statement in a finally block.
 * The single write path sends a list of Class objects through one shared insertion adapter inside
 * a transaction. Class lists come in two kinds: a teacher's own classes for a term, with
 * issucrequest false, and classes reached through successor requests, with issucrequest true; both
 * flags are SQL constants.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.Class;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SuccessorRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClassDao against one RoomDatabase. The only state is the database handle and the
 * insertion adapter built once in the constructor, so every method goes through the same database
 * and its transaction handling.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ClassDao_Impl implements ClassDao {
  // Database used for every query and for the transaction in insertTeacherclass; set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it takes its SQL from createQuery and calls bind once
  // for each Class in the list passed to insert.
  private final EntityInsertionAdapter __insertionAdapterOfClass;

  public ClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClass = new EntityInsertionAdapter<Class>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on the primary key or a
        // unique constraint replaces that row instead of failing. Inserting the same classes again
        // therefore overwrites the earlier copies. The 22 placeholders follow the column list
        // order, and bind must use the same indices.
        return "INSERT OR REPLACE INTO `Class`(`classID`,`chartEducationID`,`termID`,`teacherID`,`placeRelationID`,`educationTypeID`,`genderID`,`classGroupNo`,`classStartDate`,`classEndDate`,`midTermExamDate`,`finalTermExamDate`,`maxCapacity`,`statusID`,`organizationID`,`minCapacity`,`classRealTimeRange`,`dateTimeSync`,`LevelTitle`,`weektitle`,`issucrequest`,`BranchID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Class value) {
        // Each nullable getter is checked and bound as NULL when absent; numbers go through
        // bindLong and text through bindString. Example: a Class with classID 15 and termID null
        // binds 15 at index 1 and NULL at index 3.
        if (value.getClassID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassID());
        }
        if (value.getChartEducationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChartEducationID());
        }
        if (value.getTermID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTermID());
        }
        // teacherID is bound directly with no null branch, so column 4 always receives a number.
        stmt.bindLong(4, value.getTeacherID());
        if (value.getPlaceRelationID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPlaceRelationID());
        }
        if (value.getEducationTypeID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEducationTypeID());
        }
        if (value.getGenderID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGenderID());
        }
        if (value.getClassGroupNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClassGroupNo());
        }
        if (value.getClassStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassStartDate());
        }
        if (value.getClassEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassEndDate());
        }
        if (value.getMidTermExamDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMidTermExamDate());
        }
        if (value.getFinalTermExamDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFinalTermExamDate());
        }
        if (value.getMaxCapacity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMaxCapacity());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatusID());
        }
        if (value.getOrganizationID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOrganizationID());
        }
        if (value.getMinCapacity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMinCapacity());
        }
        if (value.getClassRealTimeRange() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClassRealTimeRange());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDateTimeSync());
        }
        // LevelTitle, weektitle, issucrequest and BranchID are read from public fields rather than
        // getters. They still land in columns 19 to 22, in that order.
        if (value.LevelTitle == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.LevelTitle);
        }
        if (value.weektitle == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.weektitle);
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the read methods turn
        // it back into a boolean with != 0.
        _tmp = value.issucrequest ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.BranchID == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.BranchID);
        }
      }
    };
  }

  @Override
  public void insertTeacherclass(List<Class> classes) {
    // One transaction makes the batch all-or-nothing. If insert throws partway,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back the
    // rows already written from the list.
    __db.beginTransaction();
    try {
      // Binds and executes the adapter's statement once per element; an empty list runs no
      // statement and commits an empty transaction.
      __insertionAdapterOfClass.insert(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Class> getClassList(String TeacherID, int Termid) {
    // One row per class and week-program pairing for the given teacher and term. Both
    // Class.StatusID and WeekProgram.StatusID need bit value 2 set: status 3 passes (3 & 2 = 2),
    // status 4 fails (4 & 2 = 0). Inner joins drop classes without a WeekProgram, WeekDay,
    // WeekTitle, ChartEducation or Level match. Branch is left-joined, so a class without a branch
    // is kept. ' - ' || NULL is NULL and ifnull turns it into '', leaving the bare level title;
    // level "A" with branch "B" gives "A - B".
    final String _sql = "select distinct(Class.ClassID) ,Class.ClassID as ClassIDSession,Class.ClassID as ClassIDScore,ChartEducation.LevelID,"
            +"TermID,ClassGroupNo,ClassStartDate,ClassEndDate,0 as issucrequest,"
            +"ClassRealTimeRange, MidTermExamDate,FinalTermExamDate,Level.levelTitle || ifnull(' - ' || Branch.branchTitle, '') as "
            +" LevelTitle,TeacherID,WeekProgram.WeekTitleID, WeekProgram.StatusID, "
            +" WeekTitle.Title as weektitle from Class inner join ChartEducation on Class.ChartEducationID=ChartEducation.ChartEducationID "
            +"INNER JOIN WeekProgram ON Class.ClassID = WeekProgram.ClassID "
            +"INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID "
            +"INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID "
            +"inner join Level on ChartEducation.LevelID = Level.LevelID "
            +"Left JOIN Branch on Branch.BranchID = Class.BranchID "
            +"where (Class.StatusID & 2 = 2) and (WeekProgram.StatusID & 2 = 2) "
            +"and TeacherID =? and TermID = ?";
    // Acquires a pooled statement sized for two arguments. It returns to the pool through release
    // in the finally block, which runs only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null TeacherID binds NULL, and TeacherID = NULL is never true in SQL, so the method then
    // returns an empty list.
    if (TeacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, TeacherID);
    }
    _argIndex = 2;
    // Termid binds as an integer to the second placeholder, the TermID test.
    _statement.bindLong(_argIndex, Termid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the query no longer yields a column of that name, so a renamed
      // alias in the SQL must be renamed here too. Selected columns with no lookup here, such as
      // ClassIDSession, ClassIDScore, LevelID and WeekTitleID, are not copied into the Class.
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfClassGroupNo = _cursor.getColumnIndexOrThrow("classGroupNo");
      final int _cursorIndexOfClassStartDate = _cursor.getColumnIndexOrThrow("classStartDate");
      final int _cursorIndexOfClassEndDate = _cursor.getColumnIndexOrThrow("classEndDate");
      final int _cursorIndexOfIssucrequest = _cursor.getColumnIndexOrThrow("issucrequest");
      final int _cursorIndexOfClassRealTimeRange = _cursor.getColumnIndexOrThrow("classRealTimeRange");
      final int _cursorIndexOfMidTermExamDate = _cursor.getColumnIndexOrThrow("midTermExamDate");
      final int _cursorIndexOfFinalTermExamDate = _cursor.getColumnIndexOrThrow("finalTermExamDate");
      final int _cursorIndexOfLevelTitle = _cursor.getColumnIndexOrThrow("LevelTitle");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("teacherID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfWeektitle = _cursor.getColumnIndexOrThrow("weektitle");
      // Presized to the cursor's row count. DISTINCT compares whole rows, and each row includes
      // the week title, so a class linked to two different week titles appears twice in the list.
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final Integer _tmpClassID;
        // Integer columns are checked with isNull first so that a NULL stays null instead of
        // becoming the 0 that getInt would return.
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _item.setClassID(_tmpClassID);
        final Integer _tmpTermID;
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _tmpTermID = null;
        } else {
          _tmpTermID = _cursor.getInt(_cursorIndexOfTermID);
        }
        _item.setTermID(_tmpTermID);
        final Integer _tmpClassGroupNo;
        if (_cursor.isNull(_cursorIndexOfClassGroupNo)) {
          _tmpClassGroupNo = null;
        } else {
          _tmpClassGroupNo = _cursor.getInt(_cursorIndexOfClassGroupNo);
        }
        _item.setClassGroupNo(_tmpClassGroupNo);
        final String _tmpClassStartDate;
        // getString returns null for a NULL column, so text fields need no isNull check.
        _tmpClassStartDate = _cursor.getString(_cursorIndexOfClassStartDate);
        _item.setClassStartDate(_tmpClassStartDate);
        final String _tmpClassEndDate;
        _tmpClassEndDate = _cursor.getString(_cursorIndexOfClassEndDate);
        _item.setClassEndDate(_tmpClassEndDate);
        final boolean _tmpIssucrequest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssucrequest);
        // Any nonzero value reads as true. In this query the column is always the literal 0, so
        // every returned Class has issucrequest false.
        _tmpIssucrequest = _tmp != 0;
        _item.issucrequest = _tmpIssucrequest;
        final String _tmpClassRealTimeRange;
        _tmpClassRealTimeRange = _cursor.getString(_cursorIndexOfClassRealTimeRange);
        _item.setClassRealTimeRange(_tmpClassRealTimeRange);
        final String _tmpMidTermExamDate;
        _tmpMidTermExamDate = _cursor.getString(_cursorIndexOfMidTermExamDate);
        _item.setMidTermExamDate(_tmpMidTermExamDate);
        final String _tmpFinalTermExamDate;
        _tmpFinalTermExamDate = _cursor.getString(_cursorIndexOfFinalTermExamDate);
        _item.setFinalTermExamDate(_tmpFinalTermExamDate);
        final String _tmpLevelTitle;
        _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        _item.LevelTitle = _tmpLevelTitle;
        final long _tmpTeacherID;
        // teacherID is read with getLong and no null check, so a NULL teacher id arrives as 0.
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _item.setTeacherID(_tmpTeacherID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final String _tmpWeektitle;
        _tmpWeektitle = _cursor.getString(_cursorIndexOfWeektitle);
        _item.weektitle = _tmpWeektitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Class> getSwitchClassList(String successorTeacherID, String sessionDate, int TermID) {
    // Same row shape as getClassList, limited to classes in the given term with at least one
    // session named in a successor request for successorTeacherID. That request's StatusID must
    // have bit value 4294967296 (2 to the 32nd) set, and the session date must be on or after
    // sessionDate. The bit needs SQLite's 64-bit integers. There is no Class or WeekProgram status
    // filter and no branch join, so LevelTitle is the bare level title and issucrequest is the
    // constant 1.
    final String _sql = ""
            +"select distinct(Class.ClassID) ,Class.ClassID as ClassIDSession,Class.ClassID as ClassIDScore,ChartEducation.LevelID,"
            +"TermID,ClassGroupNo,ClassStartDate,ClassEndDate,ClassRealTimeRange, MidTermExamDate,1 as issucrequest,"
            +"FinalTermExamDate,Level.LevelTitle as LevelTitle,TeacherID,WeekProgram.WeekTitleID, WeekProgram.StatusID,  "
            +"WeekTitle.Title as weektitle from Class inner join ChartEducation on Class.ChartEducationID=ChartEducation.ChartEducationID "
            +"INNER JOIN WeekProgram ON Class.ClassID = WeekProgram.ClassID "
            +"INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID "
            +"INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID "
            +"inner join Level on ChartEducation.LevelID = Level.LevelID "
            +"where Class.TermID=? and Class.ClassID in ("
            +"select Session.ClassID  from SuccessorRequest inner join  Session on Session.SessionID "
            +"=SuccessorRequest.SessionID  where SuccessorRequest.SuccessorTeacherID=? and SuccessorRequest.StatusID & 4294967296 = 4294967296  And Session.SessionDate >=?)";
    // Three placeholders, so the pooled statement is sized for three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments bind in placeholder order: TermID first for the Class.TermID test, then the
    // successor teacher, then the date. This follows their positions in the SQL, not the order of
    // the method parameters.
    _statement.bindLong(_argIndex, TermID);
    _argIndex = 2;
    if (successorTeacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, successorTeacherID);
    }
    _argIndex = 3;
    if (sessionDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // sessionDate is bound as text, so >= compares strings character by character. The result
      // follows calendar order only when both sides use the same fixed-width, zero-padded layout.
      _statement.bindString(_argIndex, sessionDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfClassGroupNo = _cursor.getColumnIndexOrThrow("classGroupNo");
      final int _cursorIndexOfClassStartDate = _cursor.getColumnIndexOrThrow("classStartDate");
      final int _cursorIndexOfClassEndDate = _cursor.getColumnIndexOrThrow("classEndDate");
      final int _cursorIndexOfClassRealTimeRange = _cursor.getColumnIndexOrThrow("classRealTimeRange");
      final int _cursorIndexOfMidTermExamDate = _cursor.getColumnIndexOrThrow("midTermExamDate");
      // The lookups here follow the SELECT order, which puts issucrequest between MidTermExamDate
      // and FinalTermExamDate. Lookups are by name, so their order does not change the mapping.
      final int _cursorIndexOfIssucrequest = _cursor.getColumnIndexOrThrow("issucrequest");
      final int _cursorIndexOfFinalTermExamDate = _cursor.getColumnIndexOrThrow("finalTermExamDate");
      final int _cursorIndexOfLevelTitle = _cursor.getColumnIndexOrThrow("LevelTitle");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("teacherID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfWeektitle = _cursor.getColumnIndexOrThrow("weektitle");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _item.setClassID(_tmpClassID);
        final Integer _tmpTermID;
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _tmpTermID = null;
        } else {
          _tmpTermID = _cursor.getInt(_cursorIndexOfTermID);
        }
        _item.setTermID(_tmpTermID);
        final Integer _tmpClassGroupNo;
        if (_cursor.isNull(_cursorIndexOfClassGroupNo)) {
          _tmpClassGroupNo = null;
        } else {
          _tmpClassGroupNo = _cursor.getInt(_cursorIndexOfClassGroupNo);
        }
        _item.setClassGroupNo(_tmpClassGroupNo);
        final String _tmpClassStartDate;
        _tmpClassStartDate = _cursor.getString(_cursorIndexOfClassStartDate);
        _item.setClassStartDate(_tmpClassStartDate);
        final String _tmpClassEndDate;
        _tmpClassEndDate = _cursor.getString(_cursorIndexOfClassEndDate);
        _item.setClassEndDate(_tmpClassEndDate);
        final String _tmpClassRealTimeRange;
        _tmpClassRealTimeRange = _cursor.getString(_cursorIndexOfClassRealTimeRange);
        _item.setClassRealTimeRange(_tmpClassRealTimeRange);
        final String _tmpMidTermExamDate;
        _tmpMidTermExamDate = _cursor.getString(_cursorIndexOfMidTermExamDate);
        _item.setMidTermExamDate(_tmpMidTermExamDate);
        final boolean _tmpIssucrequest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssucrequest);
        // Always true for rows from this query, because the SQL selects 1 as issucrequest.
        _tmpIssucrequest = _tmp != 0;
        _item.issucrequest = _tmpIssucrequest;
        final String _tmpFinalTermExamDate;
        _tmpFinalTermExamDate = _cursor.getString(_cursorIndexOfFinalTermExamDate);
        _item.setFinalTermExamDate(_tmpFinalTermExamDate);
        final String _tmpLevelTitle;
        _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        _item.LevelTitle = _tmpLevelTitle;
        final long _tmpTeacherID;
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _item.setTeacherID(_tmpTeacherID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final String _tmpWeektitle;
        _tmpWeektitle = _cursor.getString(_cursorIndexOfWeektitle);
        _item.weektitle = _tmpWeektitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Class> getSwitchClasList(String successorTeacherID) {
    // A wider form of getSwitchClassList: any class with a session named in any successor request
    // for the teacher. There is no term, status or date condition, so requests of every status
    // count. issucrequest is again the constant 1, and LevelTitle is the bare level title.
    final String _sql = ""
            +"select distinct(Class.ClassID) ,Class.ClassID as ClassIDSession,Class.ClassID as ClassIDScore,ChartEducation.LevelID,"
            +"TermID,ClassGroupNo,ClassStartDate,ClassEndDate,ClassRealTimeRange, MidTermExamDate,1 as issucrequest,"
            +"FinalTermExamDate,Level.LevelTitle as LevelTitle,TeacherID,WeekProgram.WeekTitleID, WeekProgram.StatusID,  "
            +"WeekTitle.Title as weektitle from Class inner join ChartEducation on Class.ChartEducationID=ChartEducation.ChartEducationID "
            +"INNER JOIN WeekProgram ON Class.ClassID = WeekProgram.ClassID "
            +"INNER JOIN WeekDay ON WeekProgram.WeekDayID = WeekDay.WeekDayID "
            +"INNER JOIN WeekTitle ON WeekProgram.WeekTitleID = WeekTitle.WeekTitleID "
            +"inner join Level on ChartEducation.LevelID = Level.LevelID "
            +"where Class.ClassID in ("
            +"select Session.ClassID  from SuccessorRequest inner join  Session on Session.SessionID "
            +"=SuccessorRequest.SessionID  where SuccessorRequest.SuccessorTeacherID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null successorTeacherID binds NULL, which matches no request, so the list comes back
    // empty.
    if (successorTeacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, successorTeacherID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTermID = _cursor.getColumnIndexOrThrow("termID");
      final int _cursorIndexOfClassGroupNo = _cursor.getColumnIndexOrThrow("classGroupNo");
      final int _cursorIndexOfClassStartDate = _cursor.getColumnIndexOrThrow("classStartDate");
      final int _cursorIndexOfClassEndDate = _cursor.getColumnIndexOrThrow("classEndDate");
      final int _cursorIndexOfClassRealTimeRange = _cursor.getColumnIndexOrThrow("classRealTimeRange");
      final int _cursorIndexOfMidTermExamDate = _cursor.getColumnIndexOrThrow("midTermExamDate");
      final int _cursorIndexOfIssucrequest = _cursor.getColumnIndexOrThrow("issucrequest");
      final int _cursorIndexOfFinalTermExamDate = _cursor.getColumnIndexOrThrow("finalTermExamDate");
      final int _cursorIndexOfLevelTitle = _cursor.getColumnIndexOrThrow("LevelTitle");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("teacherID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfWeektitle = _cursor.getColumnIndexOrThrow("weektitle");
      // Row mapping matches the three-argument getSwitchClassList field for field, including the
      // constant-true issucrequest.
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _item.setClassID(_tmpClassID);
        final Integer _tmpTermID;
        if (_cursor.isNull(_cursorIndexOfTermID)) {
          _tmpTermID = null;
        } else {
          _tmpTermID = _cursor.getInt(_cursorIndexOfTermID);
        }
        _item.setTermID(_tmpTermID);
        final Integer _tmpClassGroupNo;
        if (_cursor.isNull(_cursorIndexOfClassGroupNo)) {
          _tmpClassGroupNo = null;
        } else {
          _tmpClassGroupNo = _cursor.getInt(_cursorIndexOfClassGroupNo);
        }
        _item.setClassGroupNo(_tmpClassGroupNo);
        final String _tmpClassStartDate;
        _tmpClassStartDate = _cursor.getString(_cursorIndexOfClassStartDate);
        _item.setClassStartDate(_tmpClassStartDate);
        final String _tmpClassEndDate;
        _tmpClassEndDate = _cursor.getString(_cursorIndexOfClassEndDate);
        _item.setClassEndDate(_tmpClassEndDate);
        final String _tmpClassRealTimeRange;
        _tmpClassRealTimeRange = _cursor.getString(_cursorIndexOfClassRealTimeRange);
        _item.setClassRealTimeRange(_tmpClassRealTimeRange);
        final String _tmpMidTermExamDate;
        _tmpMidTermExamDate = _cursor.getString(_cursorIndexOfMidTermExamDate);
        _item.setMidTermExamDate(_tmpMidTermExamDate);
        final boolean _tmpIssucrequest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIssucrequest);
        _tmpIssucrequest = _tmp != 0;
        _item.issucrequest = _tmpIssucrequest;
        final String _tmpFinalTermExamDate;
        _tmpFinalTermExamDate = _cursor.getString(_cursorIndexOfFinalTermExamDate);
        _item.setFinalTermExamDate(_tmpFinalTermExamDate);
        final String _tmpLevelTitle;
        _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        _item.LevelTitle = _tmpLevelTitle;
        final long _tmpTeacherID;
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _item.setTeacherID(_tmpTeacherID);
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        final String _tmpWeektitle;
        _tmpWeektitle = _cursor.getString(_cursorIndexOfWeektitle);
        _item.weektitle = _tmpWeektitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Session> get() {
    // Returns every session that has a successor request, with no filter. A session with two
    // requests appears twice, because the join has no DISTINCT.
    final String _sql = "select Session.* from SuccessorRequest inner join  Session on Session.SessionID =SuccessorRequest.SessionID";
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Session.* supplies only Session columns; each name looked up here must exist in that
      // table, or getColumnIndexOrThrow throws.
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
        final String _tmpSessionDate;
        _tmpSessionDate = _cursor.getString(_cursorIndexOfSessionDate);
        _item.setSessionDate(_tmpSessionDate);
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
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        final String _tmpNoteClassSession;
        _tmpNoteClassSession = _cursor.getString(_cursorIndexOfNoteClassSession);
        _item.setNoteClassSession(_tmpNoteClassSession);
        final String _tmpWeekDayTitle;
        _tmpWeekDayTitle = _cursor.getString(_cursorIndexOfWeekDayTitle);
        _item.setWeekDayTitle(_tmpWeekDayTitle);
        final String _tmpTimeRangeTitle;
        _tmpTimeRangeTitle = _cursor.getString(_cursorIndexOfTimeRangeTitle);
        _item.setTimeRangeTitle(_tmpTimeRangeTitle);
        final int _tmpChange;
        // change is read with getInt and no null check, so NULL becomes 0, while isNoteChange
        // below keeps NULL as null.
        _tmpChange = _cursor.getInt(_cursorIndexOfChange);
        _item.setChange(_tmpChange);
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

  // Overload of getSwitchClassList taking only the teacher id. It returns the request rows
  // themselves rather than the classes behind them.
  @Override
  public List<SuccessorRequest> getSwitchClassList(String successorTeacherID) {
    // Joins each successor request to its session and keeps those for the teacher whose StatusID
    // has bit value 4294967296 set; select * returns the columns of both tables.
    final String _sql = "select * from SuccessorRequest inner join  Session on Session.SessionID =SuccessorRequest.SessionID  where SuccessorRequest.SuccessorTeacherID=? and SuccessorRequest.StatusID & 4294967296 = 4294967296 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (successorTeacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, successorTeacherID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looked up by name once before the loop; each SuccessorRequest is filled from these columns
      // in order.
      final int _cursorIndexOfSuccessorRequestID = _cursor.getColumnIndexOrThrow("successorRequestID");
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfSuccessorTeacherID = _cursor.getColumnIndexOrThrow("successorTeacherID");
      final int _cursorIndexOfRequestText = _cursor.getColumnIndexOrThrow("requestText");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answerText");
      final int _cursorIndexOfRequestDate = _cursor.getColumnIndexOrThrow("requestDate");
      final int _cursorIndexOfRequestTime = _cursor.getColumnIndexOrThrow("requestTime");
      final int _cursorIndexOfAnswerDate = _cursor.getColumnIndexOrThrow("answerDate");
      final int _cursorIndexOfAnswerTime = _cursor.getColumnIndexOrThrow("answerTime");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfSessionID1 = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfStatusID1 = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync1 = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final List<SuccessorRequest> _result = new ArrayList<SuccessorRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuccessorRequest _item;
        _item = new SuccessorRequest();
        final Integer _tmpSuccessorRequestID;
        if (_cursor.isNull(_cursorIndexOfSuccessorRequestID)) {
          _tmpSuccessorRequestID = null;
        } else {
          _tmpSuccessorRequestID = _cursor.getInt(_cursorIndexOfSuccessorRequestID);
        }
        _item.setSuccessorRequestID(_tmpSuccessorRequestID);
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final String _tmpSuccessorTeacherID;
        // The successor teacher id is text here, read with getString, so a NULL stays null.
        _tmpSuccessorTeacherID = _cursor.getString(_cursorIndexOfSuccessorTeacherID);
        _item.setSuccessorTeacherID(_tmpSuccessorTeacherID);
        final String _tmpRequestText;
        _tmpRequestText = _cursor.getString(_cursorIndexOfRequestText);
        _item.setRequestText(_tmpRequestText);
        final String _tmpAnswerText;
        _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        _item.setAnswerText(_tmpAnswerText);
        final String _tmpRequestDate;
        _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        _item.setRequestDate(_tmpRequestDate);
        final String _tmpRequestTime;
        _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
        _item.setAnswerDate(_tmpAnswerDate);
        final String _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        _item.setAnswerTime(_tmpAnswerTime);
        final long _tmpStatusID;
        // statusID is read as a long because the filtered bit, 4294967296, does not fit in an int.
        _tmpStatusID = _cursor.getLong(_cursorIndexOfStatusID);
        _item.setStatusID(_tmpStatusID);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _item.setDateTimeSync(_tmpDateTimeSync);
        final Integer _tmpSessionID1;
        if (_cursor.isNull(_cursorIndexOfSessionID1)) {
          _tmpSessionID1 = null;
        } else {
          _tmpSessionID1 = _cursor.getInt(_cursorIndexOfSessionID1);
        }
        _item.setSessionID(_tmpSessionID1);
        final long _tmpStatusID1;
        _tmpStatusID1 = _cursor.getLong(_cursorIndexOfStatusID1);
        _item.setStatusID(_tmpStatusID1);
        final String _tmpDateTimeSync1;
        _tmpDateTimeSync1 = _cursor.getString(_cursorIndexOfDateTimeSync1);
        _item.setDateTimeSync(_tmpDateTimeSync1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Class getClassinfo(int ClassID) {
    // Looks up one class by id with its teacher, stored issucrequest value and level title. Both
    // joins are inner, so a class whose ChartEducation or Level row is missing is not found.
    final String _sql = "Select Class.ClassID,Class.TeacherID,Class.issucrequest, Level.LevelTitle as LevelTitle from Class inner join ChartEducation on Class.ChartEducationID=ChartEducation.ChartEducationID  inner join Level on ChartEducation.LevelID = Level.LevelID  where Class.ClassID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ClassID binds as an integer to the single placeholder.
    _statement.bindLong(_argIndex, ClassID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTeacherID = _cursor.getColumnIndexOrThrow("teacherID");
      final int _cursorIndexOfIssucrequest = _cursor.getColumnIndexOrThrow("issucrequest");
      final int _cursorIndexOfLevelTitle = _cursor.getColumnIndexOrThrow("LevelTitle");
      final Class _result;
      // Only the first row is read. With no match the method returns null, so callers must check
      // for it. Fields outside the four selected columns keep whatever a new Class holds.
      if(_cursor.moveToFirst()) {
        _result = new Class();
        final Integer _tmpClassID;
        if (_cursor.isNull(_cursorIndexOfClassID)) {
          _tmpClassID = null;
        } else {
          _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        }
        _result.setClassID(_tmpClassID);
        final long _tmpTeacherID;
        _tmpTeacherID = _cursor.getLong(_cursorIndexOfTeacherID);
        _result.setTeacherID(_tmpTeacherID);
        final boolean _tmpIssucrequest;
        final int _tmp;
        // Here issucrequest comes from the stored Class column, which the insert adapter writes as
        // 0 or 1, not from a literal in the SQL.
        _tmp = _cursor.getInt(_cursorIndexOfIssucrequest);
        _tmpIssucrequest = _tmp != 0;
        _result.issucrequest = _tmpIssucrequest;
        final String _tmpLevelTitle;
        _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        _result.LevelTitle = _tmpLevelTitle;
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
