/*
 * Implements the StudentDao queries over a Room database: one batch insert that writes Student
 * rows, and read methods that run fixed SQL over the Student, Register, Session, SessionScore,
 * SessionPresence, LevelParam and related tables and copy result rows into Student, StudentItem,
 * Session or Integer objects. Each read acquires a pooled RoomSQLiteQuery, binds its arguments (if
 * any) to the ? marks in the order they appear in the SQL, and runs it through the shared
 * RoomDatabase. It then resolves column indexes by name (or uses position 0 for the single-column
 * ID list) and maps rows, null-checking the boxed fields. Single-object methods map only the first
 * row and return null when there is none, while list methods return an empty list. Each read
 * closes the cursor and releases the statement in a finally block, and the only state kept between
 * calls is the database handle and the insertion adapter built in the constructor.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.StudentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The insertion adapter field is declared as a raw type, so its insert call is an unchecked
 * operation; this annotation silences that warning for the whole class.
 */
@SuppressWarnings("unchecked")
public class StudentDao_Impl implements StudentDao {
  /**
   * Shared database handle used for every query and for the insert transaction; it is assigned
   * once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the INSERT OR REPLACE
   * statement for Student and the code that fills its 24 placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStudent;

  /**
   * Only stores the handle and prepares the insert adapter; the constructor itself runs no query.
   */
  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a primary key or unique
        // constraint replaces it instead of failing, so re-inserting a student with the same key
        // overwrites all 24 columns. The column list order fixes the placeholder numbers that bind
        // uses; changing one without the other would shift values into the wrong columns.
        return "INSERT OR REPLACE INTO `Student`(`studentID`,`UserID`,`nationalCode`,`fName`,`lName`,`Urlimge`,`genderID`,`mobile`,`dateTimeSync`,`StatusID`,`LevelParamScoreID`,`LevelParamID`,`LevelParamTitle`,`ColorParameters`,`IconUrl`,`SessionScoreID`,`PresenceID`,`RegisterID`,`PresenceDate`,`Score`,`PreseceStatus`,`SessionNo`,`QualityID`,`StatusScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 24 in column-list order for one Student. Values from nullable
      // getters go through a null check and are written as SQL NULL when absent. The values for
      // placeholders 11, 12, 16 to 18, 23 and 24 are passed straight to bindLong with no NULL
      // branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // A null ID becomes SQL NULL in studentID rather than 0.
        if (value.getStudentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStudentID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }
        if (value.getNationalCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNationalCode());
        }
        if (value.getFName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFName());
        }
        if (value.getLName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLName());
        }
        if (value.getUrlimge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlimge());
        }
        if (value.getGenderID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGenderID());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateTimeSync());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusID());
        }
        // These two values are bound with no null check, so the getters must always return a
        // value; a zero is stored as 0, not as NULL.
        stmt.bindLong(11, value.getLevelParamScoreID());
        stmt.bindLong(12, value.getLevelParamID());
        if (value.getLevelParamTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLevelParamTitle());
        }
        if (value.getColorParameters() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColorParameters());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIconUrl());
        }
        // The session-score, presence and register IDs follow the same rule: they are written
        // directly and never as NULL.
        stmt.bindLong(16, value.getSessionScoreID());
        stmt.bindLong(17, value.getPresenceID());
        stmt.bindLong(18, value.getRegisterID());
        if (value.getPresenceDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPresenceDate());
        }
        if (value.getScore() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getScore());
        }
        if (value.getPreseceStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPreseceStatus());
        }
        if (value.getSessionNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSessionNo());
        }
        // The quality and status-score values fill the last two placeholders, matching the final
        // two columns in the INSERT list.
        stmt.bindLong(23, value.getQualityID());
        stmt.bindLong(24, value.getStatusScore());
      }
    };
  }

  @Override
  public void insertstudent(List<Student> student) {
    __db.beginTransaction();
    try {
      // Rows are written in list order, so with OR REPLACE a later element with the same key as an
      // earlier one wins. For example, a list holding two students that both have ID 5 leaves only
      // the second in the table.
      __insertionAdapterOfStudent.insert(student);
      // This must come after the insert and before endTransaction; marking success in the finally
      // block instead would commit partial batches after a failure.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Student getTest() {
    // The LEFT JOIN keeps the student row even when it has no Register row; the Register columns
    // then come back NULL. If several registrations match, several rows come back, but only the
    // first is mapped.
    final String _sql = "select *, Register.RegisterID as RegisterID from Student  left JOIN Register ON Student.StudentID = Register.StudentID  where Student.StudentID=633556";
    // Zero bind arguments because the SQL has no ? marks; the statement comes from Room's pool and
    // goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every index is looked up by name before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing from the result, so renaming a column in the
      // SQL or the table without updating these names fails when the query runs, not at compile
      // time.
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfNationalCode = _cursor.getColumnIndexOrThrow("nationalCode");
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("fName");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("lName");
      final int _cursorIndexOfUrlimge = _cursor.getColumnIndexOrThrow("Urlimge");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("genderID");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("LevelParamTitle");
      final int _cursorIndexOfColorParameters = _cursor.getColumnIndexOrThrow("ColorParameters");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("IconUrl");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfPresenceDate = _cursor.getColumnIndexOrThrow("PresenceDate");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("Score");
      final int _cursorIndexOfPreseceStatus = _cursor.getColumnIndexOrThrow("PreseceStatus");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("SessionNo");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      // studentID and RegisterID are resolved a second time; the same name gives the same index,
      // so the later setters below write the same value again.
      final int _cursorIndexOfStudentID1 = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfRegisterID1 = _cursor.getColumnIndexOrThrow("RegisterID");

      final Student _result;
      // Only the first row is used; when there are no rows the method returns null, not an empty
      // Student.
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final Integer _tmpStudentID;
        // Boxed Integer fields check isNull first, so a NULL column stays null in the object
        // instead of being turned into a number.
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _result.setStudentID(_tmpStudentID);
        final Integer _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmpNationalCode;
        // Strings need no check because getString returns null for a NULL column.
        _tmpNationalCode = _cursor.getString(_cursorIndexOfNationalCode);
        _result.setNationalCode(_tmpNationalCode);
        final String _tmpFName;
        _tmpFName = _cursor.getString(_cursorIndexOfFName);
        _result.setFName(_tmpFName);
        final String _tmpLName;
        _tmpLName = _cursor.getString(_cursorIndexOfLName);
        _result.setLName(_tmpLName);
        final String _tmpUrlimge;
        _tmpUrlimge = _cursor.getString(_cursorIndexOfUrlimge);
        _result.setUrlimge(_tmpUrlimge);
        final Integer _tmpGenderID;
        if (_cursor.isNull(_cursorIndexOfGenderID)) {
          _tmpGenderID = null;
        } else {
          _tmpGenderID = _cursor.getInt(_cursorIndexOfGenderID);
        }
        _result.setGenderID(_tmpGenderID);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _result.setDateTimeSync(_tmpDateTimeSync);
        final String _tmpStatusID;
        _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
        _result.setStatusID(_tmpStatusID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _result.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _result.setLevelParamID(_tmpLevelParamID);
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _result.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpColorParameters;
        _tmpColorParameters = _cursor.getString(_cursorIndexOfColorParameters);
        _result.setColorParameters(_tmpColorParameters);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _result.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _result.setPresenceID(_tmpPresenceID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _result.setRegisterID(_tmpRegisterID);
        final String _tmpPresenceDate;
        _tmpPresenceDate = _cursor.getString(_cursorIndexOfPresenceDate);
        _result.setPresenceDate(_tmpPresenceDate);
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final String _tmpPreseceStatus;
        _tmpPreseceStatus = _cursor.getString(_cursorIndexOfPreseceStatus);
        _result.setPreseceStatus(_tmpPreseceStatus);
        final String _tmpSessionNo;
        _tmpSessionNo = _cursor.getString(_cursorIndexOfSessionNo);
        _result.setSessionNo(_tmpSessionNo);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _result.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _result.setStatusScore(_tmpStatusScore);
        final Integer _tmpStudentID1;
        if (_cursor.isNull(_cursorIndexOfStudentID1)) {
          _tmpStudentID1 = null;
        } else {
          _tmpStudentID1 = _cursor.getInt(_cursorIndexOfStudentID1);
        }
        // This overwrites the ID set earlier with the value from the duplicate studentID lookup;
        // both lookups return the same index, so the value does not change.
        _result.setStudentID(_tmpStudentID1);
        final int _tmpRegisterID1;
        _tmpRegisterID1 = _cursor.getInt(_cursorIndexOfRegisterID1);
        _result.setRegisterID(_tmpRegisterID1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws. The
      // statement must not be used after release, because the pool may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Student> getStudentInfoScore(int classID, int studentID) {
    // SessionScore.Score is aliased Score and Session.SessionDate is aliased PresenceDate so that
    // the result column names match the Student fields the mapping reads.
    final String _sql = "SELECT SessionScore.Score as Score,SessionScore.SessionScoreID as SessionScoreID, SessionScore.QualityID as QualityID, LevelParamScore.StatusScore AS StatusScore, SessionScore.StatusID AS SessionScore_StatusID,0 as SessionPresence,0 as PresenceID,LevelParamScore.LevelParamScoreID as LevelParamScoreID,LevelParamScore.LevelParamID as LevelParamID,LevelParam.LevelParamTitle as LevelParamTitle,LevelParam.IconUrl as IconUrl,LevelParam.ColorParameters as ColorParameters, Register.StudentID, Register.RegisterID as RegisterID, Register.ClassID, Session.SessionNo as SessionNo,Session.SessionDate as PresenceDate FROM Session INNER JOIN LevelParamScore ON LevelParamScore.levelParamScoreID=SessionScore.levelParamScoreID INNER JOIN LevelParam ON LevelParamScore.LevelParamID=LevelParam.LevelParamID INNER JOIN SessionScore ON Session.SessionID = SessionScore.SessionID INNER JOIN  Register ON SessionScore.RegisterID = Register.RegisterID  WHERE (Register.StudentID = ?) AND (Register.ClassID = ?) order by  Session.SessionNo asc";
    // There are two ? marks: the first is Register.StudentID and the second is Register.ClassID.
    // studentID is therefore bound before classID, even though the method takes classID first.
    // Swapping them would look for a class whose ID equals the student's ID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("Score");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      // PresenceID is the literal 0 from the SQL, so every item from this query has presence ID 0.
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("LevelParamTitle");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("IconUrl");
      final int _cursorIndexOfColorParameters = _cursor.getColumnIndexOrThrow("ColorParameters");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("SessionNo");
      final int _cursorIndexOfPresenceDate = _cursor.getColumnIndexOrThrow("PresenceDate");
      // The list is sized from the row count up front. moveToNext starts before the first row, so
      // the loop visits each row once and leaves the list empty when there are none.
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _item.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _item.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _item.setPresenceID(_tmpPresenceID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _item.setLevelParamID(_tmpLevelParamID);
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _item.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpColorParameters;
        _tmpColorParameters = _cursor.getString(_cursorIndexOfColorParameters);
        _item.setColorParameters(_tmpColorParameters);
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _item.setStudentID(_tmpStudentID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _item.setRegisterID(_tmpRegisterID);
        // SessionNo and PresenceDate come from the Session table, so the date stored here is the
        // session's date, not a presence record.
        final String _tmpSessionNo;
        _tmpSessionNo = _cursor.getString(_cursorIndexOfSessionNo);
        _item.setSessionNo(_tmpSessionNo);
        final String _tmpPresenceDate;
        _tmpPresenceDate = _cursor.getString(_cursorIndexOfPresenceDate);
        _item.setPresenceDate(_tmpPresenceDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Student> getStudentInfoScore(int classID, int studentID, int firstId) {
    // Unlike the two-argument version, this SELECT returns literal 0 for SessionScoreID,
    // RegisterID and PresenceID and adds the LevelParam.LevelParamID = ? condition.
    final String _sql = "SELECT SessionScore.Score as Score, SessionScore.QualityID as QualityID, LevelParamScore.StatusScore AS StatusScore,0 as SessionScoreID,0 as RegisterID,0 as PresenceID,LevelParamScore.LevelParamScoreID as LevelParamScoreID,LevelParamScore.LevelParamID as LevelParamID,LevelParam.LevelParamTitle as LevelParamTitle,LevelParam.IconUrl as IconUrl,LevelParam.ColorParameters as ColorParameters, Register.StudentID, Register.ClassID, Session.SessionNo as SessionNo,Session.SessionDate as PresenceDate FROM Session INNER JOIN LevelParamScore ON LevelParamScore.levelParamScoreID=SessionScore.levelParamScoreID INNER JOIN LevelParam ON LevelParamScore.LevelParamID=LevelParam.LevelParamID INNER JOIN SessionScore ON Session.SessionID = SessionScore.SessionID INNER JOIN  Register ON SessionScore.RegisterID = Register.RegisterID  WHERE (Register.StudentID = ?) AND (Register.ClassID = ?) AND (LevelParam.LevelParamID=?) order by  Session.SessionNo asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in SQL order: studentID, then classID, then firstId. For example, a call
    // with classID 4, studentID 12 and firstId 3 binds 12, 4, 3.
    _statement.bindLong(_argIndex, studentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, firstId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("Score");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("LevelParamTitle");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("IconUrl");
      final int _cursorIndexOfColorParameters = _cursor.getColumnIndexOrThrow("ColorParameters");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfSessionNo = _cursor.getColumnIndexOrThrow("SessionNo");
      final int _cursorIndexOfPresenceDate = _cursor.getColumnIndexOrThrow("PresenceDate");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _item.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        // These three setters always receive 0, because the SQL selects literal zeros under those
        // names.
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _item.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _item.setRegisterID(_tmpRegisterID);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _item.setPresenceID(_tmpPresenceID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _item.setLevelParamID(_tmpLevelParamID);
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _item.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpColorParameters;
        _tmpColorParameters = _cursor.getString(_cursorIndexOfColorParameters);
        _item.setColorParameters(_tmpColorParameters);
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _item.setStudentID(_tmpStudentID);
        final String _tmpSessionNo;
        _tmpSessionNo = _cursor.getString(_cursorIndexOfSessionNo);
        _item.setSessionNo(_tmpSessionNo);
        final String _tmpPresenceDate;
        _tmpPresenceDate = _cursor.getString(_cursorIndexOfPresenceDate);
        _item.setPresenceDate(_tmpPresenceDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Student> getStudentInfoPresense(int classID, int studentID) {
    // The literal zeros exist so that each name the mapping asks getColumnIndexOrThrow for is
    // present in the result; removing one from the SELECT makes the lookup throw.
    final String _sql = "SELECT SessionPresence.StatusID as PreseceStatus,0 as QualityID,0 as StatusScore,0 as PresenceID,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID,0 as RegisterID,SessionPresence.PresenceDate as PresenceDate, Register.StudentID, Register.ClassID, Session.SessionNo FROM Session INNER JOIN  SessionPresence ON Session.SessionID = SessionPresence.SessionID INNER JOIN  Register ON SessionPresence.RegisterID = Register.RegisterID  WHERE  (Register.StudentID = ?) AND (Register.ClassID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // studentID is bound first and classID second, matching the order of the ? marks in the WHERE
    // clause.
    _statement.bindLong(_argIndex, studentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPreseceStatus = _cursor.getColumnIndexOrThrow("PreseceStatus");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfPresenceDate = _cursor.getColumnIndexOrThrow("PresenceDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final String _tmpPreseceStatus;
        _tmpPreseceStatus = _cursor.getString(_cursorIndexOfPreseceStatus);
        _item.setPreseceStatus(_tmpPreseceStatus);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _item.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _item.setPresenceID(_tmpPresenceID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _item.setLevelParamID(_tmpLevelParamID);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _item.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _item.setRegisterID(_tmpRegisterID);
        final String _tmpPresenceDate;
        _tmpPresenceDate = _cursor.getString(_cursorIndexOfPresenceDate);
        _item.setPresenceDate(_tmpPresenceDate);
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _item.setStudentID(_tmpStudentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Student> getStudent(int classID) {
    // RegisterID appears twice in the select list, once as a literal 0 and once from Register;
    // both lookups below use the same name and therefore resolve to one index.
    final String _sql = "SELECT Student.Urlimge, Student.StudentID, Student.FName, Student.LName,0 as StatusScore,0 as QualityID,0 as PresenceID,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID,0 as RegisterID, Register.RegisterID as RegisterID FROM Register  left JOIN Student ON Student.StudentID = Register.StudentID WHERE Register.ClassID = ? order by Student.LName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUrlimge = _cursor.getColumnIndexOrThrow("Urlimge");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("fName");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("lName");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfRegisterID1 = _cursor.getColumnIndexOrThrow("RegisterID");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final String _tmpUrlimge;
        _tmpUrlimge = _cursor.getString(_cursorIndexOfUrlimge);
        _item.setUrlimge(_tmpUrlimge);
        final Integer _tmpStudentID;
        // StudentID comes from the Student side of the LEFT JOIN, so it is NULL when no student
        // matches; the isNull check keeps it null.
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _item.setStudentID(_tmpStudentID);
        final String _tmpFName;
        _tmpFName = _cursor.getString(_cursorIndexOfFName);
        _item.setFName(_tmpFName);
        final String _tmpLName;
        _tmpLName = _cursor.getString(_cursorIndexOfLName);
        _item.setLName(_tmpLName);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _item.setQualityID(_tmpQualityID);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _item.setPresenceID(_tmpPresenceID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _item.setLevelParamID(_tmpLevelParamID);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _item.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _item.setRegisterID(_tmpRegisterID);
        // Repeats the RegisterID read through the second, identical index, so it sets the same
        // value again.
        final int _tmpRegisterID1;
        _tmpRegisterID1 = _cursor.getInt(_cursorIndexOfRegisterID1);
        _item.setRegisterID(_tmpRegisterID1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentItem> searchStudent(String title) {
    // title is used unchanged as the LIKE pattern for both names, so callers must add any %
    // wildcards. 'ar' matches only names equal to it (ignoring ASCII case), while '%ar%' matches
    // any name containing it.
    final String _sql = "SELECT Student.FName as FName,Student.Urlimge as Pic, Student.LName as LName, Register.ClassID as ClassID, Register.StudentID as StudentID FROM Student INNER JOIN  Register ON Student.StudentID = Register.StudentID INNER JOIN  Class ON Register.ClassID = Class.ClassID  and (Student.FName like ? or  Student.LName like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null title binds NULL; LIKE NULL is never true, so the search then returns an empty list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // The same text goes into the second ? so that first and last names are tested against one
    // pattern.
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These names are the aliases from the SQL, and they map onto StudentItem's setters rather
      // than Student's.
      final int _cursorIndexOfFname = _cursor.getColumnIndexOrThrow("FName");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("Pic");
      final int _cursorIndexOfLname = _cursor.getColumnIndexOrThrow("LName");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("ClassID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final List<StudentItem> _result = new ArrayList<StudentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentItem _item;
        _item = new StudentItem();
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        _item.setFname(_tmpFname);
        final String _tmpPic;
        _tmpPic = _cursor.getString(_cursorIndexOfPic);
        _item.setPic(_tmpPic);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        _item.setLname(_tmpLname);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        _item.setClassID(_tmpClassID);
        // StudentID is read as a plain int here, unlike in the Student mappings, so an item never
        // carries a null ID.
        final int _tmpStudentID;
        _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Student getStudentInfo(int studentID) {
    // As in the other reads, the zero columns are there so that every name looked up below exists
    // in the result.
    final String _sql = "SELECT StudentID,Urlimge, FName, LName,0 as QualityID,0 as StatusScore,0 as PresenceID,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID,0 as RegisterID FROM Student WHERE StudentID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfUrlimge = _cursor.getColumnIndexOrThrow("Urlimge");
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("fName");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("lName");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final Student _result;
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _result.setStudentID(_tmpStudentID);
        final String _tmpUrlimge;
        _tmpUrlimge = _cursor.getString(_cursorIndexOfUrlimge);
        _result.setUrlimge(_tmpUrlimge);
        final String _tmpFName;
        _tmpFName = _cursor.getString(_cursorIndexOfFName);
        _result.setFName(_tmpFName);
        final String _tmpLName;
        _tmpLName = _cursor.getString(_cursorIndexOfLName);
        _result.setLName(_tmpLName);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _result.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _result.setStatusScore(_tmpStatusScore);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _result.setPresenceID(_tmpPresenceID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _result.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _result.setLevelParamID(_tmpLevelParamID);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _result.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _result.setRegisterID(_tmpRegisterID);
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
  public List<Integer> getAllStudent() {
    final String _sql = "SELECT StudentID FROM Student ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Student getStudentScore(int classID, int sessionID, int levelParamID, int studentID) {
    final String _sql = "SELECT Student.StudentID, Student.FName, Student.LName, Register.RegisterID as RegisterID , SessionScore.SessionScoreID as SessionScoreID,0 as LevelParamID,0 as PresenceID,SessionScore.ExamProgramStudentID, SessionScore.DetermineStudentID, SessionScore.LevelParamScoreID as LevelParamScoreID, SessionScore.Score as Score,  SessionScore.QualityID as QualityID,SessionScore.StatusID AS SessionScore_StatusID, LevelParamScore.StatusScore AS StatusScore, LevelParam.LevelParamTitle FROM Register  left JOIN  Student     ON Student.StudentID = Register.StudentID left JOIN  SessionScore ON Register.RegisterID = SessionScore.RegisterID left JOIN  LevelParamScore ON SessionScore.LevelParamScoreID = LevelParamScore.LevelParamScoreID left JOIN  LevelParam ON LevelParamScore.LevelParamID = LevelParam.LevelParamID   WHERE Register.ClassID = ? AND LevelParamScore.LevelParamID = ? And Register.StudentID = ? AND SessionScore.SessionID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments are bound in SQL order, which differs from the parameter list: classID,
    // levelParamID, studentID, sessionID. A call with classID 7, sessionID 20, levelParamID 3 and
    // studentID 12 fills the ? marks with 7, 3, 12, 20.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, levelParamID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, studentID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sessionID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("fName");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("lName");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      // LevelParamID and PresenceID are literal 0 in this query, so the result does not carry the
      // level parameter even though the query filters on it.
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      // Score is read as a string; a NULL score in the joined row stays null.
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("Score");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final Student _result;
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _result.setStudentID(_tmpStudentID);
        final String _tmpFName;
        _tmpFName = _cursor.getString(_cursorIndexOfFName);
        _result.setFName(_tmpFName);
        final String _tmpLName;
        _tmpLName = _cursor.getString(_cursorIndexOfLName);
        _result.setLName(_tmpLName);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _result.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _result.setLevelParamID(_tmpLevelParamID);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _result.setPresenceID(_tmpPresenceID);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _result.setRegisterID(_tmpRegisterID);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _result.setLevelParamScoreID(_tmpLevelParamScoreID);
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _result.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _result.setStatusScore(_tmpStatusScore);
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
  public List<Student> getStudentsScore(int ClassID, int sessionID, int levelParamID) {
    // The first branch returns scored registrations; its WHERE filter on level parameter and
    // session makes the LEFT JOINs behave as inner joins. The second branch returns class
    // registrations whose RegisterID is not in the subquery's scored set. Example: a class of
    // three registrations where one is scored for session 20 and level parameter 3 yields that
    // real row plus two rows with Score '' and SessionScoreID 0. If the subquery returns a NULL
    // RegisterID, NOT IN evaluates to NULL and the second branch returns nothing.
    final String _sql = "SELECT Student.StudentID  as studentID, Student.FName as fName, Student.LName as lName, Register.RegisterID as RegisterID , SessionScore.SessionScoreID as SessionScoreID,0 as LevelParamID,0 as PresenceID,   SessionScore.ExamProgramStudentID, SessionScore.DetermineStudentID, SessionScore.QualityID as QualityID, LevelParamScore.StatusScore AS StatusScore, SessionScore.LevelParamScoreID as LevelParamScoreID, SessionScore.Score as Score, SessionScore.StatusID AS SessionScore_StatusID, LevelParam.LevelParamTitle FROM Register  left JOIN  Student ON Student.StudentID = Register.StudentID left JOIN  SessionScore ON Register.RegisterID = SessionScore.RegisterID left JOIN  LevelParamScore ON SessionScore.LevelParamScoreID = LevelParamScore.LevelParamScoreID left JOIN  LevelParam ON LevelParamScore.LevelParamID = LevelParam.LevelParamID   WHERE Register.ClassID = ? AND LevelParamScore.LevelParamID = ?  AND SessionScore.SessionID = ?   union SELECT Student.StudentID  as studentID, Student.FName as fName, Student.LName as lName, Register.RegisterID as RegisterID ,0 as SessionScoreID,0 as LevelParamID,0 as PresenceID,0 as ExamProgramStudentID, 0 as QualityID,0 AS StatusScore, 0 as DetermineStudentID, 0 as LevelParamScoreID,'' as Score, 0 AS SessionScore_StatusID, '' as LevelParamTitle FROM Register  left JOIN  Student ON Student.StudentID = Register.StudentID WHERE Register.ClassID = ? and Register.RegisterID not in (select SessionScore.RegisterID from SessionScore  left Join LevelParamScore ON SessionScore.LevelParamScoreID = LevelParamScore.LevelParamScoreID left JOIN  LevelParam ON LevelParamScore.LevelParamID = LevelParam.LevelParamID WHERE Register.ClassID = ? AND LevelParamScore.LevelParamID = ?  AND SessionScore.SessionID = ?  )";
    // There are seven ? marks, bound in the order they appear: class, level parameter and session
    // for the first branch, then class for the second branch, then class, level parameter and
    // session again for the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ClassID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, levelParamID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sessionID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ClassID);
    _argIndex = 5;
    _statement.bindLong(_argIndex, ClassID);
    _argIndex = 6;
    _statement.bindLong(_argIndex, levelParamID);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sessionID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The result takes its column names from the first SELECT, and values from the second SELECT
      // are placed by position under those names.
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("fName");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("lName");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("Score");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _item.setStudentID(_tmpStudentID);
        final String _tmpFName;
        _tmpFName = _cursor.getString(_cursorIndexOfFName);
        _item.setFName(_tmpFName);
        final String _tmpLName;
        _tmpLName = _cursor.getString(_cursorIndexOfLName);
        _item.setLName(_tmpLName);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _item.setRegisterID(_tmpRegisterID);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _item.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _item.setLevelParamID(_tmpLevelParamID);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _item.setPresenceID(_tmpPresenceID);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _item.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        final String _tmpScore;
        // For unscored rows from the second branch Score is the empty string, while a scored row
        // whose score is NULL gives null; SessionScoreID 0 also marks the unscored rows.
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Student getStudentPresense(int ClassID, int sessionID, int studentID) {
    final String _sql = "SELECT Student.StudentID, Student.FName, Student.LName,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID, SessionPresence.PresenceID as PresenceID, SessionPresence.StatusID As PreseceStatus, Register.RegisterID as RegisterID , SessionPresence.SessionID, SessionPresence.PresenceDate as PresenceDate,0 as QualityID, 0 as  StatusScore FROM Register  left JOIN Student ON Student.StudentID = Register.StudentID LEFT OUTER JOIN  SessionPresence ON Register.RegisterID = SessionPresence.RegisterID WHERE Register.ClassID = ? And Register.StudentID = ? AND SessionPresence.SessionID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The ? marks are filled in SQL order (ClassID, studentID, sessionID); the method takes
    // sessionID second, so the binding order differs from the parameters.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ClassID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, studentID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sessionID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("fName");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("lName");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("LevelParamID");
      final int _cursorIndexOfSessionScoreID = _cursor.getColumnIndexOrThrow("SessionScoreID");
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("PresenceID");
      // The presence status is aliased PreseceStatus to match the Student field, and PresenceDate
      // comes from the presence row itself, unlike the score queries, which alias the session
      // date.
      final int _cursorIndexOfPreseceStatus = _cursor.getColumnIndexOrThrow("PreseceStatus");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("RegisterID");
      final int _cursorIndexOfPresenceDate = _cursor.getColumnIndexOrThrow("PresenceDate");
      final int _cursorIndexOfQualityID = _cursor.getColumnIndexOrThrow("QualityID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final Student _result;
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final Integer _tmpStudentID;
        if (_cursor.isNull(_cursorIndexOfStudentID)) {
          _tmpStudentID = null;
        } else {
          _tmpStudentID = _cursor.getInt(_cursorIndexOfStudentID);
        }
        _result.setStudentID(_tmpStudentID);
        final String _tmpFName;
        _tmpFName = _cursor.getString(_cursorIndexOfFName);
        _result.setFName(_tmpFName);
        final String _tmpLName;
        _tmpLName = _cursor.getString(_cursorIndexOfLName);
        _result.setLName(_tmpLName);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _result.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpLevelParamID;
        _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        _result.setLevelParamID(_tmpLevelParamID);
        final int _tmpSessionScoreID;
        _tmpSessionScoreID = _cursor.getInt(_cursorIndexOfSessionScoreID);
        _result.setSessionScoreID(_tmpSessionScoreID);
        final int _tmpPresenceID;
        _tmpPresenceID = _cursor.getInt(_cursorIndexOfPresenceID);
        _result.setPresenceID(_tmpPresenceID);
        final String _tmpPreseceStatus;
        _tmpPreseceStatus = _cursor.getString(_cursorIndexOfPreseceStatus);
        _result.setPreseceStatus(_tmpPreseceStatus);
        final int _tmpRegisterID;
        _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        _result.setRegisterID(_tmpRegisterID);
        final String _tmpPresenceDate;
        _tmpPresenceDate = _cursor.getString(_cursorIndexOfPresenceDate);
        _result.setPresenceDate(_tmpPresenceDate);
        final int _tmpQualityID;
        _tmpQualityID = _cursor.getInt(_cursorIndexOfQualityID);
        _result.setQualityID(_tmpQualityID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _result.setStatusScore(_tmpStatusScore);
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
  public Session getSessionExam(int ClassID, String teacherID, int samParamID) {
    final String _sql = "SELECT Session.*, TimeRange.TimeRangeTitle as TimeRangeTitle, WeekDay.WeekDayTitle as WeekDayTitle FROM LevelParam INNER JOIN LevelParamScore ON LevelParam.LevelParamID =LevelParamScore.LevelParamID INNER JOIN SessionScore ON LevelParamScore.LevelParamScoreID =SessionScore.LevelParamScoreID INNER JOIN Session ON SessionScore.SessionID =Session.SessionID INNER JOIN Level ON LevelParamScore.LevelID =Level.LevelID INNER JOIN ChartEducation ON Level.LevelID =ChartEducation.LevelID INNER JOIN Class ON Session.ClassID =Class.ClassID AND ChartEducation.ChartEducationID =Class.ChartEducationID left JOIN TimeRange ON Session.TimeRangeID = TimeRange.TimeRangeID left JOIN WeekDay ON Session.WeekDayID = WeekDay.WeekDayID where Class.TeacherID =? AND SessionScore.LevelParamScoreID=? And Class.ClassID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // teacherID is a string, and null binds NULL; Class.TeacherID = NULL is never true, so a null
    // teacher always yields null.
    if (teacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherID);
    }
    _argIndex = 2;
    // samParamID fills the second ? and is compared with SessionScore.LevelParamScoreID; ClassID
    // fills the third.
    _statement.bindLong(_argIndex, samParamID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ClassID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // These names come from Session.* plus the two aliased titles, so the Session table must
      // supply every one of them, including change and isNoteChange, or getColumnIndexOrThrow
      // throws.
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
      // The two titles are looked up a second time; each pair resolves to the same index, so the
      // reads near the end repeat the first ones.
      final int _cursorIndexOfTimeRangeTitle1 = _cursor.getColumnIndexOrThrow("TimeRangeTitle");
      final int _cursorIndexOfWeekDayTitle1 = _cursor.getColumnIndexOrThrow("WeekDayTitle");
      final Session _result;
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final Integer _tmpSessionID;
        // Session holds its IDs as boxed Integers, so each one is checked for NULL and left null
        // rather than read as a number.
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
        final String _tmpSessionDate;
        _tmpSessionDate = _cursor.getString(_cursorIndexOfSessionDate);
        _result.setSessionDate(_tmpSessionDate);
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
        final String _tmpDateTimeSync;
        _tmpDateTimeSync = _cursor.getString(_cursorIndexOfDateTimeSync);
        _result.setDateTimeSync(_tmpDateTimeSync);
        final String _tmpNoteClassSession;
        _tmpNoteClassSession = _cursor.getString(_cursorIndexOfNoteClassSession);
        _result.setNoteClassSession(_tmpNoteClassSession);
        final String _tmpWeekDayTitle;
        // The titles come from LEFT JOINs, so a session without a matching WeekDay or TimeRange
        // row gets a null title instead of being dropped.
        _tmpWeekDayTitle = _cursor.getString(_cursorIndexOfWeekDayTitle);
        _result.setWeekDayTitle(_tmpWeekDayTitle);
        final String _tmpTimeRangeTitle;
        _tmpTimeRangeTitle = _cursor.getString(_cursorIndexOfTimeRangeTitle);
        _result.setTimeRangeTitle(_tmpTimeRangeTitle);
        final int _tmpChange;
        // change is read with getInt and no NULL check, unlike isNoteChange below, which keeps
        // NULL as null.
        _tmpChange = _cursor.getInt(_cursorIndexOfChange);
        _result.setChange(_tmpChange);
        final Integer _tmpIsNoteChange;
        if (_cursor.isNull(_cursorIndexOfIsNoteChange)) {
          _tmpIsNoteChange = null;
        } else {
          _tmpIsNoteChange = _cursor.getInt(_cursorIndexOfIsNoteChange);
        }
        _result.setIsNoteChange(_tmpIsNoteChange);
        final String _tmpTimeRangeTitle1;
        _tmpTimeRangeTitle1 = _cursor.getString(_cursorIndexOfTimeRangeTitle1);
        // Sets both titles again from the duplicate indexes; the values equal those set above.
        _result.setTimeRangeTitle(_tmpTimeRangeTitle1);
        final String _tmpWeekDayTitle1;
        _tmpWeekDayTitle1 = _cursor.getString(_cursorIndexOfWeekDayTitle1);
        _result.setWeekDayTitle(_tmpWeekDayTitle1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // As in every read, the cursor and the pooled statement are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
