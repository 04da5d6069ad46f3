/*
 * Backs LevelParamScoreDao with a Room database. The constructor builds one insertion adapter that
 * binds each LevelParamScore into an INSERT OR REPLACE statement, and get maps the single matched
 * row back onto a new entity. Inserts run in a transaction, so a list is stored whole or not at
 * all, and the read closes its cursor and releases its pooled statement in a finally block. Unlike
 * LevelParam, the ceiling scores here are doubles, and every field, StatusScore included, is
 * null-checked on both write and read.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.LevelParamScore;

import java.util.List;

public class LevelParamScoreDao_Impl implements LevelParamScoreDao {
  /**
   * Shared by the adapter and by get; it is fixed at construction.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by every insertLevelParamScore call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLevelParamScore;

  public LevelParamScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelParamScore = new EntityInsertionAdapter<LevelParamScore>(__db) {
      @Override
      public String createQuery() {
        // Has thirteen columns and thirteen placeholders. bind fills them by position in this
        // order, so both lists must change together.
        return "INSERT OR REPLACE INTO `LevelParamScore`(`levelParamScoreID`,`chartID`,`levelID`,`levelParamID`,`paramScoreTitle`,`paramCeilingScore`,`groupCeilingScore`,`orderNo`,`StatusScore`,`levelParamDescription`,`organizationID`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelParamScore value) {
        if (value.getLevelParamScoreID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLevelParamScoreID());
        }
        if (value.getChartID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChartID());
        }
        if (value.getLevelID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLevelID());
        }
        if (value.getLevelParamID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLevelParamID());
        }
        if (value.getParamScoreTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParamScoreTitle());
        }
        if (value.getParamCeilingScore() == null) {
          stmt.bindNull(6);
        } else {
          // Ceiling scores are bound as doubles, so a fractional value such as 2.5 is kept and not
          // truncated.
          stmt.bindDouble(6, value.getParamCeilingScore());
        }
        if (value.getGroupCeilingScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGroupCeilingScore());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrderNo());
        }
        if (value.getStatusScore() == null) {
          stmt.bindNull(9);
        } else {
          // StatusScore may be bound as NULL here, unlike in the LevelParam adapter, which always
          // binds a number for it.
          stmt.bindLong(9, value.getStatusScore());
        }
        if (value.getLevelParamDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevelParamDescription());
        }
        if (value.getOrganizationID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrganizationID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertLevelParamScore(List<LevelParamScore> levelParamScores) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLevelParamScore.insert(levelParamScores);
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction ends on both success and failure.
      __db.endTransaction();
    }
  }

  @Override
  public LevelParamScore get(int id) {
    final String _sql = "select * from LevelParamScore where levelParamScoreID=?";
    // A pooled query with one argument slot; it is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looks up all thirteen column indexes up front; getColumnIndexOrThrow fails at once if the
      // result lacks any of them.
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("levelParamScoreID");
      final int _cursorIndexOfChartID = _cursor.getColumnIndexOrThrow("chartID");
      final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("levelID");
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("levelParamID");
      final int _cursorIndexOfParamScoreTitle = _cursor.getColumnIndexOrThrow("paramScoreTitle");
      final int _cursorIndexOfParamCeilingScore = _cursor.getColumnIndexOrThrow("paramCeilingScore");
      final int _cursorIndexOfGroupCeilingScore = _cursor.getColumnIndexOrThrow("groupCeilingScore");
      final int _cursorIndexOfOrderNo = _cursor.getColumnIndexOrThrow("orderNo");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfLevelParamDescription = _cursor.getColumnIndexOrThrow("levelParamDescription");
      final int _cursorIndexOfOrganizationID = _cursor.getColumnIndexOrThrow("organizationID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final LevelParamScore _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null result.
      if(_cursor.moveToFirst()) {
        _result = new LevelParamScore();
        final Integer _tmpLevelParamScoreID;
        if (_cursor.isNull(_cursorIndexOfLevelParamScoreID)) {
          _tmpLevelParamScoreID = null;
        } else {
          _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        }
        _result.setLevelParamScoreID(_tmpLevelParamScoreID);
        final Integer _tmpChartID;
        if (_cursor.isNull(_cursorIndexOfChartID)) {
          _tmpChartID = null;
        } else {
          _tmpChartID = _cursor.getInt(_cursorIndexOfChartID);
        }
        _result.setChartID(_tmpChartID);
        final Integer _tmpLevelID;
        if (_cursor.isNull(_cursorIndexOfLevelID)) {
          _tmpLevelID = null;
        } else {
          _tmpLevelID = _cursor.getInt(_cursorIndexOfLevelID);
        }
        _result.setLevelID(_tmpLevelID);
        final Integer _tmpLevelParamID;
        if (_cursor.isNull(_cursorIndexOfLevelParamID)) {
          _tmpLevelParamID = null;
        } else {
          _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        }
        _result.setLevelParamID(_tmpLevelParamID);
        final String _tmpParamScoreTitle;
        _tmpParamScoreTitle = _cursor.getString(_cursorIndexOfParamScoreTitle);
        _result.setParamScoreTitle(_tmpParamScoreTitle);
        final Double _tmpParamCeilingScore;
        // Doubles are null-checked like the integers, so a NULL ceiling stays null and is not read
        // as a number.
        if (_cursor.isNull(_cursorIndexOfParamCeilingScore)) {
          _tmpParamCeilingScore = null;
        } else {
          _tmpParamCeilingScore = _cursor.getDouble(_cursorIndexOfParamCeilingScore);
        }
        _result.setParamCeilingScore(_tmpParamCeilingScore);
        final Double _tmpGroupCeilingScore;
        if (_cursor.isNull(_cursorIndexOfGroupCeilingScore)) {
          _tmpGroupCeilingScore = null;
        } else {
          _tmpGroupCeilingScore = _cursor.getDouble(_cursorIndexOfGroupCeilingScore);
        }
        _result.setGroupCeilingScore(_tmpGroupCeilingScore);
        final Integer _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        }
        _result.setOrderNo(_tmpOrderNo);
        final Integer _tmpStatusScore;
        // StatusScore is read here as a nullable Integer, while the LevelParam mapping reads it as
        // a primitive int.
        if (_cursor.isNull(_cursorIndexOfStatusScore)) {
          _tmpStatusScore = null;
        } else {
          _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        }
        _result.setStatusScore(_tmpStatusScore);
        final String _tmpLevelParamDescription;
        _tmpLevelParamDescription = _cursor.getString(_cursorIndexOfLevelParamDescription);
        _result.setLevelParamDescription(_tmpLevelParamDescription);
        final Integer _tmpOrganizationID;
        if (_cursor.isNull(_cursorIndexOfOrganizationID)) {
          _tmpOrganizationID = null;
        } else {
          _tmpOrganizationID = _cursor.getInt(_cursorIndexOfOrganizationID);
        }
        _result.setOrganizationID(_tmpOrganizationID);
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
