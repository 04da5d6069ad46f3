/*
 * Implements BranchDao with one reusable insertion adapter. It prepares an INSERT OR REPLACE
 * statement over the 16 Branch columns and binds each entity's fields to the statement's
 * placeholders. insertBranch runs the whole list inside a single transaction, so a failure part
 * way through rolls back every row of that call.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.torrolor.ems.entity.Branch;

import java.util.List;

public class BranchDao_Impl implements BranchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBranch;

  public BranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, from 1 for branchID to 16 for
        // dateTimeSync. Changing one side without the other shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `Branch`(`branchID`,`instituteID`,`branchCode`,`branchTitle`,`cityID`,`branchLogoUrl`,`phoneNumber`,`faxNumber`,`sMSNumber`,`address`,`postalCode`,`email`,`managerName`,`managerMobile`,`statusID`,`dateTimeSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Each nullable field is bound as SQL NULL when its getter returns null, and otherwise as
        // a long or a string.
        if (value.getBranchID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBranchID());
        }
        if (value.getInstituteID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInstituteID());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBranchCode());
        }
        if (value.getBranchTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchTitle());
        }
        if (value.getCityID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCityID());
        }
        if (value.getBranchLogoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchLogoUrl());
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
        if (value.getSMSNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSMSNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        // The postal code is the only field bound with no null check, always as a long at index
        // 11.
        stmt.bindLong(11, value.getPostalCode());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManagerName());
        }
        if (value.getManagerMobile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getManagerMobile());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateTimeSync());
        }
      }
    };
  }

  @Override
  public void insertBranch(List<Branch> models) {
    // The transaction is marked successful only after every row is inserted. If insert throws,
    // endTransaction in finally rolls back all rows written so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranch.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
