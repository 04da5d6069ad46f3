/*
 * Implements LevelDao on a Room database, storing each Level of a list through one INSERT OR
 * REPLACE adapter inside a single transaction.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.Level;

import java.util.List;

public class LevelDao_Impl implements LevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLevel;

  public LevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevel = new EntityInsertionAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Level`(`levelID`,`levelTitle`,`organizationID`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Level value) {
        if (value.getLevelID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLevelID());
        }
        if (value.getLevelTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevelTitle());
        }
        if (value.getOrganizationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrganizationID());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatusID());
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
  public void insertLevel(List<Level> levels) {
    // Wrapping the batch in a transaction means a failure on any level rolls back the whole list,
    // not just the failing row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLevel.insert(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
