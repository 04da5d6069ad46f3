/*
 * Implements ChartEducationDao with a prepared INSERT OR REPLACE statement over the 14
 * ChartEducation columns. The bind step maps each field to its placeholder, with null fields
 * becoming SQL NULL and a Boolean stored as an integer. insertCharEducation inserts the whole list
 * in one transaction, so either every row is written or none is.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.ChartEducation;

import java.util.List;

public class ChartEducationDao_Impl implements ChartEducationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChartEducation;

  public ChartEducationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChartEducation = new EntityInsertionAdapter<ChartEducation>(__db) {
      @Override
      public String createQuery() {
        // Bind indices follow this column list, from 1 for chartEducationID to 14 for
        // dateTimeSync.
        return "INSERT OR REPLACE INTO `ChartEducation`(`chartEducationID`,`chartID`,`chartGroupID`,`levelID`,`recognitionNo`,`orderNo`,`prerequisiteLevelID`,`prerequisiteCertificateID`,`compeerLevelID`,`prerequisiteBothNeed`,`sessionCount`,`eduChartDescription`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChartEducation value) {
        if (value.getChartEducationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChartEducationID());
        }
        if (value.getChartID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChartID());
        }
        if (value.getChartGroupID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChartGroupID());
        }
        if (value.getLevelID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLevelID());
        }
        if (value.getRecognitionNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecognitionNo());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrderNo());
        }
        if (value.getPrerequisiteLevelID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrerequisiteLevelID());
        }
        if (value.getPrerequisiteCertificateID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPrerequisiteCertificateID());
        }
        if (value.getCompeerLevelID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCompeerLevelID());
        }
        // SQLite has no boolean type, so prerequisiteBothNeed is stored as 1 for true and 0 for
        // false, and stays NULL when unset. For example, Boolean.TRUE binds 1 at index 10.
        final Integer _tmp;
        if (value.getPrerequisiteBothNeed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPrerequisiteBothNeed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getSessionCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSessionCount());
        }
        if (value.getEduChartDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEduChartDescription());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertCharEducation(List<ChartEducation> models) {
    // All rows share one transaction. An exception skips setTransactionSuccessful, and
    // endTransaction then rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChartEducation.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
