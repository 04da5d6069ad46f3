/*
 * Runs the LevelParamDao queries against a Room database. A single insertion adapter, built in the
 * constructor, turns each LevelParam into a bound INSERT OR REPLACE. Each query method acquires a
 * pooled RoomSQLiteQuery, binds its arguments, walks the Cursor and copies columns onto new
 * LevelParam objects. Column indexes are looked up by name once per query, before the row loop.
 * Every read closes its Cursor and releases its statement in a finally block, so both are handed
 * back even when mapping throws.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.LevelParam;

import java.util.ArrayList;
import java.util.List;

public class LevelParamDao_Impl implements LevelParamDao {
  /**
   * The database that every query and transaction runs on; it is set by the constructor and never
   * replaced.
   */
  private final RoomDatabase __db;

  /**
   * Created once per instance and reused by every insertLevelParam call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLevelParam;

  /**
   * Stores the database first, because the adapter built next is tied to that same database.
   */
  public LevelParamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelParam = new EntityInsertionAdapter<LevelParam>(__db) {
      @Override
      public String createQuery() {
        // Has fifteen placeholders, one per listed column. bind fills them in this exact column
        // order, so adding or moving a column here means changing the indexes in bind as well.
        return "INSERT OR REPLACE INTO `LevelParam`(`levelParamID`,`levelParamTitle`,`IconUrl`,`ColorParameters`,`parentID`,`orderNo`,`groupCeilingScore`,`levelParamTypeID`,`description`,`organizationID`,`statusID`,`dateTimeSync`,`ParamCeilingScore`,`LevelParamScoreID`,`StatusScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelParam value) {
        if (value.getLevelParamID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLevelParamID());
        }
        if (value.getLevelParamTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevelParamTitle());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        if (value.getColorParameters() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorParameters());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParentID());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrderNo());
        }
        if (value.getGroupCeilingScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGroupCeilingScore());
        }
        if (value.getLevelParamTypeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLevelParamTypeID());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getOrganizationID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOrganizationID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateTimeSync());
        }
        if (value.getParamCeilingScore() == null) {
          stmt.bindNull(13);
        } else {
          // LevelParam holds ParamCeilingScore as text, so it is bound as a string, unlike the
          // numeric ceiling bound by the LevelParamScore adapter.
          stmt.bindString(13, value.getParamCeilingScore());
        }
        // The score id and the status score have no null branch; their values are bound directly
        // as numbers.
        stmt.bindLong(14, value.getLevelParamScoreID());
        stmt.bindLong(15, value.getStatusScore());
      }
    };
  }

  @Override
  public void insertLevelParam(List<LevelParam> levelParams) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLevelParam.insert(levelParams);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike; without it the transaction would stay open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public LevelParam get(int id) {
    final String _sql = "select * from LevelParam where LevelParamID=?";
    // Takes a pooled statement sized for one argument; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks a named column, so a schema mismatch
      // shows up here and not as silent nulls.
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("levelParamID");
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("levelParamTitle");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("IconUrl");
      final int _cursorIndexOfColorParameters = _cursor.getColumnIndexOrThrow("ColorParameters");
      final int _cursorIndexOfParentID = _cursor.getColumnIndexOrThrow("parentID");
      final int _cursorIndexOfOrderNo = _cursor.getColumnIndexOrThrow("orderNo");
      final int _cursorIndexOfGroupCeilingScore = _cursor.getColumnIndexOrThrow("groupCeilingScore");
      final int _cursorIndexOfLevelParamTypeID = _cursor.getColumnIndexOrThrow("levelParamTypeID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfOrganizationID = _cursor.getColumnIndexOrThrow("organizationID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfParamCeilingScore = _cursor.getColumnIndexOrThrow("ParamCeilingScore");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final LevelParam _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null return below.
      if(_cursor.moveToFirst()) {
        _result = new LevelParam();
        final Integer _tmpLevelParamID;
        // Integer columns are checked with isNull first, so a NULL stays null in the boxed field
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfLevelParamID)) {
          _tmpLevelParamID = null;
        } else {
          _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        }
        _result.setLevelParamID(_tmpLevelParamID);
        final String _tmpLevelParamTitle;
        // getString returns null for a NULL column, so text fields need no isNull check.
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _result.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final String _tmpColorParameters;
        _tmpColorParameters = _cursor.getString(_cursorIndexOfColorParameters);
        _result.setColorParameters(_tmpColorParameters);
        final Integer _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getInt(_cursorIndexOfParentID);
        }
        _result.setParentID(_tmpParentID);
        final Integer _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        }
        _result.setOrderNo(_tmpOrderNo);
        final Integer _tmpGroupCeilingScore;
        if (_cursor.isNull(_cursorIndexOfGroupCeilingScore)) {
          _tmpGroupCeilingScore = null;
        } else {
          _tmpGroupCeilingScore = _cursor.getInt(_cursorIndexOfGroupCeilingScore);
        }
        _result.setGroupCeilingScore(_tmpGroupCeilingScore);
        final Integer _tmpLevelParamTypeID;
        if (_cursor.isNull(_cursorIndexOfLevelParamTypeID)) {
          _tmpLevelParamTypeID = null;
        } else {
          _tmpLevelParamTypeID = _cursor.getInt(_cursorIndexOfLevelParamTypeID);
        }
        _result.setLevelParamTypeID(_tmpLevelParamTypeID);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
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
        final String _tmpParamCeilingScore;
        _tmpParamCeilingScore = _cursor.getString(_cursorIndexOfParamCeilingScore);
        _result.setParamCeilingScore(_tmpParamCeilingScore);
        final int _tmpLevelParamScoreID;
        // Read into primitive ints without an isNull check, so these two fields never receive null
        // from this mapping.
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _result.setLevelParamScoreID(_tmpLevelParamScoreID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _result.setStatusScore(_tmpStatusScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool; both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LevelParam> getParameter(int classId) {
    // This is the SQL from the annotation on LevelParamDao.getParameter, with :classId replaced by
    // the single ? bound below. The two strings must change together.
    final String _sql = "SELECT Class.ClassID, Class.TermID, Class.TeacherID, LevelParam.LevelParamID, LevelParam.LevelParamTitle, LevelParam.ColorParameters, LevelParam.IconUrl,LevelParamScore.ParamCeilingScore as ParamCeilingScore,LevelParamScore.StatusScore as StatusScore,LevelParamScore.LevelParamScoreID as LevelParamScoreID FROM ChartEducation INNER JOIN Class ON ChartEducation.ChartEducationID = Class.ChartEducationID INNER JOIN LevelParam ON LevelParam.LevelParamID = LevelParamScore.LevelParamID  INNER JOIN LevelParamScore ON ChartEducation.LevelID = LevelParamScore.LevelID  where   ClassID=?  AND Class.StatusID & 2 = 2 AND ChartEducation.StatusID & 2 = 2 AND LevelParam.StatusID & 1 = 1 AND LevelParamScore.StatusID & 3 = 3  and LevelParam.LevelParamTypeID =2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("levelParamID");
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("levelParamTitle");
      final int _cursorIndexOfColorParameters = _cursor.getColumnIndexOrThrow("ColorParameters");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("IconUrl");
      final int _cursorIndexOfParamCeilingScore = _cursor.getColumnIndexOrThrow("ParamCeilingScore");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      // Sized from getCount so the list never needs to grow. An empty result gives an empty list,
      // never null.
      final List<LevelParam> _result = new ArrayList<LevelParam>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once, the
      // first included.
      while(_cursor.moveToNext()) {
        final LevelParam _item;
        _item = new LevelParam();
        final Integer _tmpLevelParamID;
        if (_cursor.isNull(_cursorIndexOfLevelParamID)) {
          _tmpLevelParamID = null;
        } else {
          _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        }
        _item.setLevelParamID(_tmpLevelParamID);
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _item.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpColorParameters;
        _tmpColorParameters = _cursor.getString(_cursorIndexOfColorParameters);
        _item.setColorParameters(_tmpColorParameters);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpParamCeilingScore;
        // The joined ceiling is read as text, so a value stored with bindDouble, such as 20.0,
        // comes back as the string "20.0".
        _tmpParamCeilingScore = _cursor.getString(_cursorIndexOfParamCeilingScore);
        _item.setParamCeilingScore(_tmpParamCeilingScore);
        final int _tmpStatusScore;
        // StatusScore and LevelParamScoreID come from LevelParamScore, not from LevelParam, and
        // are read without a null check.
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LevelParam> getParameterExam(int classId) {
    // Must stay in step with the annotation on LevelParamDao.getParameterExam; classId is the only
    // bound argument.
    final String _sql = "SELECT Class.ClassID, Class.TermID, Class.TeacherID, LevelParam.LevelParamID,LevelParamScore.StatusScore as StatusScore, LevelParam.LevelParamTitle, LevelParam.ColorParameters, LevelParam.IconUrl,LevelParamScore.ParamCeilingScore as ParamCeilingScore,LevelParamScore.LevelParamScoreID as LevelParamScoreID FROM ChartEducation INNER JOIN Class ON ChartEducation.ChartEducationID = Class.ChartEducationID INNER JOIN LevelParam ON LevelParam.LevelParamID = LevelParamScore.LevelParamID  INNER JOIN LevelParamScore ON ChartEducation.LevelID = LevelParamScore.LevelID  where   ClassID=?  AND Class.StatusID & 2 = 2 AND ChartEducation.StatusID & 2 = 2 AND LevelParam.StatusID & 1 = 1 AND LevelParamScore.StatusID & 3 = 3  and LevelParam.LevelParamTypeID =10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLevelParamID = _cursor.getColumnIndexOrThrow("levelParamID");
      final int _cursorIndexOfStatusScore = _cursor.getColumnIndexOrThrow("StatusScore");
      final int _cursorIndexOfLevelParamTitle = _cursor.getColumnIndexOrThrow("levelParamTitle");
      final int _cursorIndexOfColorParameters = _cursor.getColumnIndexOrThrow("ColorParameters");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("IconUrl");
      final int _cursorIndexOfParamCeilingScore = _cursor.getColumnIndexOrThrow("ParamCeilingScore");
      final int _cursorIndexOfLevelParamScoreID = _cursor.getColumnIndexOrThrow("LevelParamScoreID");
      // Stays empty when the class has no matching rows, so the caller gets an empty list and not
      // null.
      final List<LevelParam> _result = new ArrayList<LevelParam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LevelParam _item;
        _item = new LevelParam();
        final Integer _tmpLevelParamID;
        if (_cursor.isNull(_cursorIndexOfLevelParamID)) {
          _tmpLevelParamID = null;
        } else {
          _tmpLevelParamID = _cursor.getInt(_cursorIndexOfLevelParamID);
        }
        _item.setLevelParamID(_tmpLevelParamID);
        final int _tmpStatusScore;
        _tmpStatusScore = _cursor.getInt(_cursorIndexOfStatusScore);
        _item.setStatusScore(_tmpStatusScore);
        final String _tmpLevelParamTitle;
        _tmpLevelParamTitle = _cursor.getString(_cursorIndexOfLevelParamTitle);
        _item.setLevelParamTitle(_tmpLevelParamTitle);
        final String _tmpColorParameters;
        _tmpColorParameters = _cursor.getString(_cursorIndexOfColorParameters);
        _item.setColorParameters(_tmpColorParameters);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpParamCeilingScore;
        _tmpParamCeilingScore = _cursor.getString(_cursorIndexOfParamCeilingScore);
        _item.setParamCeilingScore(_tmpParamCeilingScore);
        final int _tmpLevelParamScoreID;
        _tmpLevelParamScoreID = _cursor.getInt(_cursorIndexOfLevelParamScoreID);
        _item.setLevelParamScoreID(_tmpLevelParamScoreID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSms() {
    final String _sql = "select instr(ParameterStatus,',')  from SettingSmsClub";
    // Takes zero arguments, because the query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // getString renders the integer position as text; for example, 3 becomes "3".
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
