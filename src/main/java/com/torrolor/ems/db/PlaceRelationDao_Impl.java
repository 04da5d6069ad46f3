/*
 * Provides Room-backed bulk insertion of PlaceRelation rows. The constructor prepares one
 * insertion adapter holding the ten-column INSERT OR REPLACE statement and its binding logic.
 * insertPlaceRelation hands the list to that adapter inside a single transaction, which commits
 * only after every row has been written.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.PlaceRelation;

import java.util.List;

public class PlaceRelationDao_Impl implements PlaceRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlaceRelation;

  public PlaceRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceRelation = new EntityInsertionAdapter<PlaceRelation>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, filled by bind in exactly this column order. Adding or reordering a
        // column here requires the same change to the bind indexes below.
        return "INSERT OR REPLACE INTO `PlaceRelation`(`placeRelationID`,`placeRelationTitle`,`placeUsageID`,`genderID`,`buildingID`,`floorID`,`roomID`,`placeRelDescription`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceRelation value) {
        // Every field follows the same pattern: null binds SQL NULL, otherwise numeric fields use
        // bindLong and text fields use bindString. For example, a relation with only a title and a
        // description set binds text at positions 2 and 8 and NULL at the other eight positions.
        if (value.getPlaceRelationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPlaceRelationID());
        }
        if (value.getPlaceRelationTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaceRelationTitle());
        }
        if (value.getPlaceUsageID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPlaceUsageID());
        }
        if (value.getGenderID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGenderID());
        }
        if (value.getBuildingID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBuildingID());
        }
        if (value.getFloorID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFloorID());
        }
        if (value.getRoomID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRoomID());
        }
        if (value.getPlaceRelDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlaceRelDescription());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertPlaceRelation(List<PlaceRelation> relation) {
    __db.beginTransaction();
    try {
      // If any element fails, setTransactionSuccessful is never reached and the whole list is
      // rolled back by endTransaction.
      __insertionAdapterOfPlaceRelation.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
