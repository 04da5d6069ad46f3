/*
 * Provides Room-backed bulk insertion of Place rows. The constructor builds the insertion adapter
 * once. insertPlace passes the whole list to that adapter inside one transaction, so the batch
 * commits together or rolls back together.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.Place;

import java.util.List;

public class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlace;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders, filled by bind in this column order. OR REPLACE overwrites a row that
        // conflicts on a unique constraint.
        return "INSERT OR REPLACE INTO `Place`(`placeID`,`organizationID`,`placeTypeID`,`placeTitle`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        // Numeric fields are checked for null before bindLong unboxes them. A null placeID
        // therefore becomes SQL NULL instead of throwing when unboxed.
        if (value.getPlaceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPlaceID());
        }
        if (value.getOrganizationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrganizationID());
        }
        if (value.getPlaceTypeID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPlaceTypeID());
        }
        if (value.getPlaceTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlaceTitle());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertPlace(List<Place> list) {
    __db.beginTransaction();
    try {
      // The adapter inserts every element of the list. Because all rows share one transaction, an
      // exception on any element undoes the rows inserted before it.
      __insertionAdapterOfPlace.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
