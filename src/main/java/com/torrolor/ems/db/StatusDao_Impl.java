/*
 * Writes Status rows through the RoomDatabase given at construction. The constructor pairs an
 * INSERT OR REPLACE statement for five columns with a binder that maps each entity's fields to
 * placeholders by position. insertStatus feeds the list to that adapter inside one transaction.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.Status;

import java.util.List;

public class StatusDao_Impl implements StatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStatus;

  public StatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Status`(`statusID`,`statusTitle`,`statusTitleEn`,`statusValue`,`dateTimeSync`) VALUES (?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Status value) {
        if (value.getStatusID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStatusID());
        }
        if (value.getStatusTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusTitle());
        }
        if (value.getStatusTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusTitleEn());
        }
        // statusValue has no null branch, so whatever getStatusValue returns is always bound as an
        // integer at position 4.
        stmt.bindLong(4, value.getStatusValue());
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertStatus(List<Status> entity) {
    // A failure partway through the list skips setTransactionSuccessful, so endTransaction
    // discards every row already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatus.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
