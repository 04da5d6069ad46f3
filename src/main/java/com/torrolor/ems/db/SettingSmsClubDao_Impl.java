/*
 * Stores and reads the SettingSmsClub settings row through the RoomDatabase given at construction.
 * The constructor builds one insertion adapter whose statement names 37 columns and whose binder
 * fills the 37 placeholders by position, turning Boolean flags into 1 or 0 and nulls into SQL
 * NULL. insertSettingsmsClub runs the adapter over a list inside one transaction. getStatus and
 * getRoleShow each run a fixed single-column query and return the first row's text, or null.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.SettingSmsClub;

import java.util.List;

public class SettingSmsClubDao_Impl implements SettingSmsClubDao {
  /**
   * Shared by the insert transaction and both queries; it is supplied by the caller and never
   * reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed holder for the SettingSmsClub adapter, which reuses one prepared insert statement
   * for every entity in a list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSettingSmsClub;

  public SettingSmsClubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingSmsClub = new EntityInsertionAdapter<SettingSmsClub>(__db) {
      public String createQuery() {
        // Column order is the contract for bind below: position 33 is
        // SendAndroidTeacherGroupRoles, which getRoleShow reads, and 37 is ParameterStatus, which
        // getStatus reads. Adding or moving a column means editing this list, the placeholder
        // count and every bind index together.
        return "INSERT OR REPLACE INTO `SettingSmsClub`(`settingSMSClubID`,`sMSNewRegister`,`sMSFinalRegister`,`sMSFinalScore`,`sMSAbsence`,`sMSBirthDateStudent`,`sMSBirthDatePersonnel`,`sMSAbsenceSessionCount`,`sMSScoreForceDaysCount`,`sMSBirthDateStudentText`,`sMSBirthDatePersonnelText`,`grantNewRegister`,`grantMobileRegister`,`grantPerReputationTerm`,`grantBirthDate`,`grantEShop`,`grantPerIntroducing`,`grantTop`,`grantTopThreeTerm`,`grantEncourage`,`grantOverTerm`,`overTermCount`,`statusID`,`grantTopSequential`,`sequentialTermCount`,`sMSAbsenceExam`,`sMSRenewedExam`,`sMSMutationExam`,`sMSRenewedExamTime`,`sMSRenewedExamDate`,`sMSMutationExamTime`,`sMSMutationExamDate`,`SendAndroidTeacherGroupRoles`,`sMSSuqRequest`,`sMSInternationalExam`,`dateTimeSync`,`ParameterStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Each getter is checked for null, and bindNull is used in that
      // case, since a null wrapper cannot be passed where a long is expected.
      public void bind(SupportSQLiteStatement stmt, SettingSmsClub value) {
        if (value.getSettingSMSClubID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSettingSMSClubID());
        }
        // Boolean flags go through an Integer temporary: true binds 1, false binds 0 and null
        // binds SQL NULL, so an entity with sMSNewRegister false stores 0 at position 2.
        Integer _tmp;
        if (value.getSMSNewRegister() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSMSNewRegister() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        Integer _tmp_1;
        if (value.getSMSFinalRegister() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSMSFinalRegister() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        Integer _tmp_2;
        if (value.getSMSFinalScore() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSMSFinalScore() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        Integer _tmp_3;
        if (value.getSMSAbsence() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSMSAbsence() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        Integer _tmp_4;
        if (value.getSMSBirthDateStudent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSMSBirthDateStudent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        Integer _tmp_5;
        if (value.getSMSBirthDatePersonnel() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSMSBirthDatePersonnel() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        // Count fields are bound directly as integers, with NULL when unset.
        if (value.getSMSAbsenceSessionCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSMSAbsenceSessionCount());
        }
        if (value.getSMSScoreForceDaysCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSMSScoreForceDaysCount());
        }
        // Text fields bind as strings; a null text is written as NULL, not as an empty string.
        if (value.getSMSBirthDateStudentText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSMSBirthDateStudentText());
        }
        if (value.getSMSBirthDatePersonnelText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSMSBirthDatePersonnelText());
        }
        // The grant fields and the counters and status ID that follow, positions 12 through 25,
        // are integer columns with the same null handling.
        if (value.getGrantNewRegister() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getGrantNewRegister());
        }
        if (value.getGrantMobileRegister() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGrantMobileRegister());
        }
        if (value.getGrantPerReputationTerm() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGrantPerReputationTerm());
        }
        if (value.getGrantBirthDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGrantBirthDate());
        }
        if (value.getGrantEShop() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getGrantEShop());
        }
        if (value.getGrantPerIntroducing() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGrantPerIntroducing());
        }
        if (value.getGrantTop() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGrantTop());
        }
        if (value.getGrantTopThreeTerm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGrantTopThreeTerm());
        }
        if (value.getGrantEncourage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getGrantEncourage());
        }
        if (value.getGrantOverTerm() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getGrantOverTerm());
        }
        if (value.getOverTermCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOverTermCount());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStatusID());
        }
        if (value.getGrantTopSequential() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getGrantTopSequential());
        }
        if (value.getSequentialTermCount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSequentialTermCount());
        }
        // The flag pattern resumes here for positions 26 to 28, then again at 34 and 35.
        Integer _tmp_6;
        if (value.getSMSAbsenceExam() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getSMSAbsenceExam() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_6);
        }
        Integer _tmp_7;
        if (value.getSMSRenewedExam() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSMSRenewedExam() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        Integer _tmp_8;
        if (value.getSMSMutationExam() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getSMSMutationExam() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_8);
        }
        // Exam times and dates are bound as plain strings, so whatever format the entity holds is
        // stored unchanged.
        if (value.getSMSRenewedExamTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSMSRenewedExamTime());
        }
        if (value.getSMSRenewedExamDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSMSRenewedExamDate());
        }
        if (value.getSMSMutationExamTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSMSMutationExamTime());
        }
        if (value.getSMSMutationExamDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSMSMutationExamDate());
        }
        // This string at position 33 is what getRoleShow returns.
        if (value.getSendAndroidTeacherGroupRoles() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSendAndroidTeacherGroupRoles());
        }
        Integer _tmp_9;
        if (value.getSMSSuqRequest() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getSMSSuqRequest() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_9);
        }
        Integer _tmp_10;
        if (value.getSMSInternationalExam() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getSMSInternationalExam() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_10);
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDateTimeSync());
        }
        // This is the last placeholder, 37; getStatus reads this column back.
        if (value.getParameterStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getParameterStatus());
        }
      }
    };
  }

  /**
   * An empty list commits a transaction that writes nothing. Each element is inserted with OR
   * REPLACE, so two elements with the same key leave only the later one.
   */
  @Override
  public void insertSettingsmsClub(List<SettingSmsClub> entity) {
    __db.beginTransaction();
    try {
      // Binds and executes the replacing insert once per element of the list.
      __insertionAdapterOfSettingSmsClub.insert(entity);
      // Reached only if every insert succeeded; without it, endTransaction would roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, ending the transaction and discarding uncommitted rows after
      // a failure.
      __db.endTransaction();
    }
  }

  /**
   * Returns ParameterStatus from the first row the query yields; there is no ORDER BY, so with
   * several rows SQLite decides which row comes first.
   */
  @Override
  public String getStatus() {
    final String _sql = "select ParameterStatus from SettingSmsClub";
    // Takes a pooled query object with zero bind arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An empty table skips the read and yields null, the same result as a stored NULL, so
      // callers cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees both even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as getStatus, but returns SendAndroidTeacherGroupRoles, the value bound at position
   * 33, from the first row, or null for no rows or a NULL value.
   */
  @Override
  public String getRoleShow() {
    final String _sql = "select SendAndroidTeacherGroupRoles from SettingSmsClub";
    // Pooled and released in finally, like the query in getStatus.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
