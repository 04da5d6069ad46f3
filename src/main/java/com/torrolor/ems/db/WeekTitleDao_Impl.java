/*
 * Writes WeekTitle rows for the WeekTitleDao interface through Room's support SQLite API. The
 * constructor builds one insertion adapter on the shared database. insertWeekTitle runs that
 * adapter over the whole list inside one transaction, so either every row is written or none is.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.WeekTitle;

import java.util.List;

@SuppressWarnings("unchecked")
public class WeekTitleDao_Impl implements WeekTitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWeekTitle;

  public WeekTitleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeekTitle = new EntityInsertionAdapter<WeekTitle>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row with the same weekTitleID. The seven
        // values are bound by position, 1 to 7, in this column order.
        return "INSERT OR REPLACE INTO `WeekTitle`(`weekTitleID`,`title`,`weekTitleEn`,`weekDayIDs`,`orderNo`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekTitle value) {
        // Each null getter result is bound as SQL NULL, since bindLong cannot take a missing
        // number.
        if (value.getWeekTitleID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getWeekTitleID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getWeekTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeekTitleEn());
        }
        // weekDayIDs is stored as a single text value, so it is bound as a string rather than a
        // number.
        if (value.getWeekDayIDs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeekDayIDs());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrderNo());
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
  public void insertWeekTitle(List<WeekTitle> weekTitle) {
    // If insert throws, setTransactionSuccessful is never reached and endTransaction rolls back
    // any rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeekTitle.insert(weekTitle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
