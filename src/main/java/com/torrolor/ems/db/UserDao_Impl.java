/*
 * Implements UserDao on a RoomDatabase. insert writes a list of users through one INSERT OR
 * REPLACE adapter inside a single transaction, and getAll maps every User row back into a new
 * object. Rows that conflict on the table's key are overwritten rather than rejected.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.torrolor.ems.entity.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User`(`UserID`,`Fname`,`Lname`,`UserName`,`Pic`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // UserID binds as an integer, and the four text fields bind NULL when missing. Positions 1
        // to 5 follow the column list in the INSERT text.
        stmt.bindLong(1, value.getUserID());
        if (value.getFname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLname());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
      }
    };
  }

  @Override
  public void insert(List<User> user) {
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any user rolls back all of them;
      // an empty list writes nothing.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> getAll() {
    final String _sql = "select * from User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once by column name; a missing column throws before any row is read.
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfFname = _cursor.getColumnIndexOrThrow("Fname");
      final int _cursorIndexOfLname = _cursor.getColumnIndexOrThrow("Lname");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("Pic");
      // An empty table gives an empty list, not null; each row becomes a new User.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setFname(_cursor.getString(_cursorIndexOfFname));
        _item.setLname(_cursor.getString(_cursorIndexOfLname));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPic(_cursor.getString(_cursorIndexOfPic));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
