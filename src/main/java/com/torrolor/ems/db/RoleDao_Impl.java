/*
 * Implements Role persistence on a Room database with two operations. A batch insert-or-replace
 * goes through one insertion adapter built in the constructor, and a full-table read turns each
 * cursor row into a Role. Inserts run inside a transaction on the shared database. The read runs a
 * pooled query and releases both the cursor and the query when done, whether it returns or throws.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.Role;

import java.util.ArrayList;
import java.util.List;

public class RoleDao_Impl implements RoleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRole;

  public RoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Role`(`RoleID`,`RoleNameFa`,`RoleNameEn`,`ParentID`,`BranchID`,`Description`,`DateTimeSync`,`StatusID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        // RoleID, ParentID, BranchID and StatusID are bound directly as numbers with no null
        // check, while the four text fields fall back to SQL NULL when they are absent.
        stmt.bindLong(1, value.getRoleID());
        if (value.getRoleNameFa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleNameFa());
        }
        if (value.getRoleNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleNameEn());
        }
        stmt.bindLong(4, value.getParentID());
        stmt.bindLong(5, value.getBranchID());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTimeSync());
        }
        stmt.bindLong(8, value.getStatusID());
      }
    };
  }

  @Override
  public void insert(List<Role> roles) {
    // The whole list is written in one transaction, so a failure partway through leaves none of
    // the roles stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRole.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Role> getAll() {
    final String _sql = "select * from Role";
    // The query takes zero bind arguments, and the pooled query object is handed back in the
    // finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, and a column missing from the
      // result makes getColumnIndexOrThrow throw rather than read the wrong field.
      final int _cursorIndexOfRoleID = _cursor.getColumnIndexOrThrow("RoleID");
      final int _cursorIndexOfRoleNameFa = _cursor.getColumnIndexOrThrow("RoleNameFa");
      final int _cursorIndexOfRoleNameEn = _cursor.getColumnIndexOrThrow("RoleNameEn");
      final int _cursorIndexOfParentID = _cursor.getColumnIndexOrThrow("ParentID");
      final int _cursorIndexOfBranchID = _cursor.getColumnIndexOrThrow("BranchID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("DateTimeSync");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      // The list is sized to the row count up front, and an empty table yields an empty list,
      // never null.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        _item = new Role();
        // Integer columns are read with getInt and text columns with getString, with no isNull
        // check on the integers, so the int setters are always handed a number.
        _item.setRoleID(_cursor.getInt(_cursorIndexOfRoleID));
        _item.setRoleNameFa(_cursor.getString(_cursorIndexOfRoleNameFa));
        _item.setRoleNameEn(_cursor.getString(_cursorIndexOfRoleNameEn));
        _item.setParentID(_cursor.getInt(_cursorIndexOfParentID));
        _item.setBranchID(_cursor.getInt(_cursorIndexOfBranchID));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        _item.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
