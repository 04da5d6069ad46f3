/*
 * Provides Room-backed bulk insertion of PlaceType rows. The constructor builds the insertion
 * adapter once, and insertPlaceType writes the whole list through it inside one transaction, so
 * the batch commits together or not at all.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.PlaceType;

import java.util.List;

public class PlaceTypeDao_Impl implements PlaceTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlaceType;

  public PlaceTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceType = new EntityInsertionAdapter<PlaceType>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, bound in this column order. OR REPLACE overwrites a conflicting row
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `PlaceType`(`placeTypeID`,`placeTypeTitle`,`placeTypeEnTitle`,`dateTimeSync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceType value) {
        // A null ID binds SQL NULL; otherwise the boxed number is unboxed into bindLong.
        if (value.getPlaceTypeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPlaceTypeID());
        }
        if (value.getPlaceTypeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaceTypeTitle());
        }
        if (value.getPlaceTypeEnTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaceTypeEnTitle());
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
  public void insertPlaceType(List<PlaceType> list) {
    __db.beginTransaction();
    try {
      // An exception from any element skips setTransactionSuccessful, so endTransaction rolls back
      // the entire list.
      __insertionAdapterOfPlaceType.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
