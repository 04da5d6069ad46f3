/*
 * Writes lists of LevelParamType objects into the LevelParamType table. The constructor builds one
 * insertion adapter that holds the INSERT OR REPLACE statement and a binder mapping five getters
 * onto its placeholders. insertLevelParamType hands the whole list to that adapter inside a single
 * database transaction.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.LevelParamType;

import java.util.List;

@SuppressWarnings("unchecked")
public class LevelParamTypeDao_Impl implements LevelParamTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLevelParamType;

  public LevelParamTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelParamType = new EntityInsertionAdapter<LevelParamType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LevelParamType`(`levelParamTypeID`,`levelParamTypeTitle`,`levelParamTypeTitleEn`,`parentID`,`dateTimeSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelParamType value) {
        // Placeholders are numbered from 1 in the column order of createQuery. A null wrapper
        // value is stored as SQL NULL rather than unboxed, because unboxing a null Integer for
        // bindLong would throw.
        if (value.getLevelParamTypeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLevelParamTypeID());
        }
        if (value.getLevelParamTypeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevelParamTypeTitle());
        }
        if (value.getLevelParamTypeTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLevelParamTypeTitleEn());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertLevelParamType(List<LevelParamType> levelParamTypeList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLevelParamType.insert(levelParamTypeList);
      // This line runs only after every row has been inserted. If insert throws, endTransaction in
      // the finally block rolls back, so no row of the list is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
