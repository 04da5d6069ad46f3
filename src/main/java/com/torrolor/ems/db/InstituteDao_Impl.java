/*
 * Implements InstituteDao on a Room database. One insertion adapter holds a thirteen-column INSERT
 * OR REPLACE statement and a bind step that copies each Institute field to its placeholder.
 * insertInstitute runs the whole list through it inside one transaction.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.Institute;

import java.util.List;

public class InstituteDao_Impl implements InstituteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInstitute;

  public InstituteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Created once in the constructor and reused by every insertInstitute call on this DAO.
    this.__insertionAdapterOfInstitute = new EntityInsertionAdapter<Institute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Institute`(`instituteID`,`instituteCode`,`instituteTitle`,`instituteTitleEn`,`instituteLogoUrl`,`cityID`,`phoneNumber`,`faxNumber`,`address`,`postalCode`,`email`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Institute value) {
        if (value.getInstituteID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInstituteID());
        }
        if (value.getInstituteCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInstituteCode());
        }
        if (value.getInstituteTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstituteTitle());
        }
        if (value.getInstituteTitleEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstituteTitleEn());
        }
        if (value.getInstituteLogoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstituteLogoUrl());
        }
        if (value.getCityID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCityID());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFaxNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostalCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        // StatusID and the ID fields are bound with bindLong. The other fields, including phone
        // number and postal code, go in as text.
        if (value.getStatusID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertInstitute(List<Institute> institutes) {
    // If insert throws on any item, setTransactionSuccessful never runs and endTransaction rolls
    // back the rows already written in this call.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the statement once per list item; an empty list writes
      // nothing.
      __insertionAdapterOfInstitute.insert(institutes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
