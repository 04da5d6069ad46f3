/*
 * Implements CityDao against a Room database. insertCity pushes a list through a single insertion
 * adapter inside one transaction, binding each City field to the matching placeholder of an INSERT
 * OR REPLACE statement. loadAllCityies runs an unfiltered select and looks up each column position
 * once. It then walks the cursor and builds one City per row, keeping nullable integer columns as
 * null instead of 0.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.City;

import java.util.ArrayList;
import java.util.List;

public class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `City`(`cityID`,`cityTitle`,`cityTitleEn`,`parentID`,`description`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        if (value.getCityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCityID());
        }
        if (value.getCityTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityTitle());
        }
        if (value.getCityTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityTitleEn());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentID());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertCity(List<City> cities) {
    // All rows go in one transaction. With three cities where the third fails, endTransaction runs
    // without the success mark and the first two are rolled back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<City> loadAllCityies() {
    final String _sql = "select * from city";
    // Zero bind arguments, since the query has no placeholders. The statement comes from a shared
    // pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once, by name, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so renaming a City column means changing this lookup too.
      final int _cursorIndexOfCityID = _cursor.getColumnIndexOrThrow("cityID");
      final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
      final int _cursorIndexOfCityTitleEn = _cursor.getColumnIndexOrThrow("cityTitleEn");
      final int _cursorIndexOfParentID = _cursor.getColumnIndexOrThrow("parentID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      // Sized by the row count; an empty table yields an empty list, never null.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final Integer _tmpCityID;
        // getInt returns 0 for NULL, so the isNull test is what keeps a missing ID apart from a
        // real 0.
        if (_cursor.isNull(_cursorIndexOfCityID)) {
          _tmpCityID = null;
        } else {
          _tmpCityID = _cursor.getInt(_cursorIndexOfCityID);
        }
        _item.setCityID(_tmpCityID);
        final String _tmpCityTitle;
        // Text columns need no test because getString already returns null for NULL.
        _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
        _item.setCityTitle(_tmpCityTitle);
        final String _tmpCityTitleEn;
        _tmpCityTitleEn = _cursor.getString(_cursorIndexOfCityTitleEn);
        _item.setCityTitleEn(_tmpCityTitleEn);
        final Integer _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getInt(_cursorIndexOfParentID);
        }
        _item.setParentID(_tmpParentID);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, closing the cursor and returning the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }
}
