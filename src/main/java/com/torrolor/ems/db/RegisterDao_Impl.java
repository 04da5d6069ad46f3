/*
 * Writes Register rows to the Room database through a batch insert that replaces any row with a
 * conflicting key, and removes rows through a delete by register id. The constructor builds two
 * reusable statements over the shared database. One is an insertion adapter that maps each
 * Register getter to a numbered placeholder, and the other is a one-parameter delete statement.
 * Both public methods wrap their work in a transaction on that same database.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.torrolor.ems.entity.Register;

import java.util.List;

public class RegisterDao_Impl implements RegisterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRegister;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RegisterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 10 follow the column order in the query below, so reordering one without
    // the other would store values in the wrong columns.
    this.__insertionAdapterOfRegister = new EntityInsertionAdapter<Register>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Register`(`registerID`,`classID`,`studentID`,`registerDate`,`registerTime`,`levelKind`,`statusID`,`registerDescription`,`connectionRegisterID`,`connectionKind`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Register value) {
        // Every getter here returns a nullable object, so each field is checked first and a
        // missing value is written as SQL NULL, because unboxing a null to pass it to bindLong
        // would throw.
        if (value.getRegisterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRegisterID());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClassID());
        }
        if (value.getStudentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStudentID());
        }
        if (value.getRegisterDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegisterDate());
        }
        if (value.getRegisterTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegisterTime());
        }
        if (value.getLevelKind() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLevelKind());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusID());
        }
        if (value.getRegisterDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegisterDescription());
        }
        if (value.getConnectionRegisterID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getConnectionRegisterID());
        }
        if (value.getConnectionKind() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getConnectionKind());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Register where RegisterID=? ";
        return _query;
      }
    };
  }

  @Override
  public void insertRegister(List<Register> registers) {
    // All rows of the list go in within one transaction. If any insert throws, endTransaction runs
    // without the success mark and the whole batch rolls back, while an empty list simply commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegister.insert(registers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int registerId) {
    // The compiled delete statement is borrowed here and returned in the finally block, so it can
    // be reused even when the delete fails. An id that matches no row deletes nothing and raises
    // no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, registerId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
