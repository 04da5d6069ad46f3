/*
 * Writes SessionType rows through the RoomDatabase given at construction. The constructor builds
 * one insertion adapter that pairs an INSERT OR REPLACE statement with a binder, which copies each
 * entity's four fields into the placeholders. insertSessionType runs that adapter over the list
 * inside one transaction.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.SessionType;

import java.util.List;

public class SessionTypeDao_Impl implements SessionTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSessionType;

  public SessionTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionType = new EntityInsertionAdapter<SessionType>(__db) {
      public String createQuery() {
        // Placeholder order must match the bind indexes below; with OR REPLACE, a row whose key
        // already exists is replaced instead of failing.
        return "INSERT OR REPLACE INTO `SessionType`(`sessionTypeID`,`sessionTypeTitle`,`sessionTypeTitleEn`,`dateTimeSync`) VALUES (?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, SessionType value) {
        if (value.getSessionTypeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSessionTypeID());
        }
        if (value.getSessionTypeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionTypeTitle());
        }
        if (value.getSessionTypeTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionTypeTitleEn());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertSessionType(List<SessionType> entity) {
    __db.beginTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // list back.
    try {
      __insertionAdapterOfSessionType.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
