/*
 * Provides Room-backed bulk insertion of PlaceUsage rows. The constructor prepares one reusable
 * insertion adapter, and insertPlaceUsage writes the full list through it inside a single
 * transaction that commits only if every row succeeds.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.PlaceUsage;

import java.util.List;

public class PlaceUsageDao_Impl implements PlaceUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlaceUsage;

  public PlaceUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceUsage = new EntityInsertionAdapter<PlaceUsage>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in this column order. A conflicting row is replaced rather than
        // causing an error.
        return "INSERT OR REPLACE INTO `PlaceUsage`(`placeUsageID`,`placeUsageTitle`,`placeUsageTitleEn`,`dateTimeSync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceUsage value) {
        if (value.getPlaceUsageID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPlaceUsageID());
        }
        if (value.getPlaceUsageTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaceUsageTitle());
        }
        // Both title fields are text and bind NULL when absent. For example, a usage with no
        // English title stores NULL at position 3.
        if (value.getPlaceUsageTitleEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaceUsageTitleEn());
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
  public void insertPlaceUsage(List<PlaceUsage> list) {
    __db.beginTransaction();
    try {
      // A failure on any element leaves the transaction unmarked, so endTransaction rolls back
      // every row from this call.
      __insertionAdapterOfPlaceUsage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
