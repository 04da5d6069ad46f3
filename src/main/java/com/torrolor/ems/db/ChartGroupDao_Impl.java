/*
 * Writes lists of ChartGroup rows to the Room database on behalf of ChartGroupDao. The constructor
 * builds one insertion adapter that holds an INSERT OR REPLACE statement and a bind step copying
 * each entity field into its placeholder. insertChartgroup then pushes the whole list through that
 * adapter inside one transaction.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.ChartGroup;

import java.util.List;

public class ChartGroupDao_Impl implements ChartGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChartGroup;

  public ChartGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChartGroup = new EntityInsertionAdapter<ChartGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChartGroup`(`chartGroupID`,`chartGroupTitle`,`educationLevelID`,`organizationID`,`acceptanceScore`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChartGroup value) {
        if (value.getChartGroupID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChartGroupID());
        }
        if (value.getChartGroupTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChartGroupTitle());
        }
        if (value.getEducationLevelID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEducationLevelID());
        }
        if (value.getOrganizationID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrganizationID());
        }
        if (value.getAcceptanceScore() == null) {
          stmt.bindNull(5);
        } else {
          // acceptanceScore is the only field bound as a double; the rest are integers or text.
          stmt.bindDouble(5, value.getAcceptanceScore());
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
  public void insertChartgroup(List<ChartGroup> chartGroups) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so the
    // list is stored whole or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChartGroup.insert(chartGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
