/*
 * Implements UserRoleDao on a RoomDatabase: it writes UserRole rows, reads them back, and builds
 * ContactItem lists for a role tree. The constructor prepares one insertion adapter, and insert
 * reuses it. Each read method acquires a pooled RoomSQLiteQuery and binds its arguments by 1-based
 * position. It then runs the query on the shared database, copies each cursor row into a new
 * object by looking up columns by name, and closes the cursor and releases the statement in
 * finally. getContact and getContactSearch return rows with type 0, while getRole returns rows
 * with type 1, so callers can mix both in one list.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.torrolor.ems.entity.ContactItem;
import com.torrolor.ems.entity.UserRole;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class UserRoleDao_Impl implements UserRoleDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. Its INSERT OR REPLACE statement means a row whose UserRoleID
   * already exists is overwritten rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserRole;

  public UserRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRole = new EntityInsertionAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserRole`(`UserRoleID`,`UserID`,`RoleID`,`StatusID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRole value) {
        // All four IDs go through bindLong with no null branch. Positions 1 to 4 must follow the
        // column order written in createQuery.
        stmt.bindLong(1, value.getUserRoleID());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getRoleID());
        stmt.bindLong(4, value.getStatusID());
      }
    };
  }

  @Override
  public void insert(final List<UserRole> roles) {
    // The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRole.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserRole> getAll() {
    final String _sql = "select * from UserRole";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks the named column, so renaming a column
      // breaks this read instead of quietly returning zero values.
      final int _cursorIndexOfUserRoleID = _cursor.getColumnIndexOrThrow("UserRoleID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfRoleID = _cursor.getColumnIndexOrThrow("RoleID");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("StatusID");
      // getCount only presizes the list. Rows are added in cursor order, and an empty table yields
      // an empty list, never null.
      final List<UserRole> _result = new ArrayList<UserRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRole _item;
        _item = new UserRole();
        _item.setUserRoleID(_cursor.getInt(_cursorIndexOfUserRoleID));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setRoleID(_cursor.getInt(_cursorIndexOfRoleID));
        _item.setStatusID(_cursor.getInt(_cursorIndexOfStatusID));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally hands the statement back to Room's pool even when mapping
      // throws. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactItem> getContact(int parentId) {
    // Left joins keep roles that have no user. Such a role still yields one row, with FName, Pic,
    // LName and UserID taken from no User row. A role with two users yields two rows.
    // GroupRoleTitle is the parent role's RoleNameFa, reached through the second Role alias.
    final String _sql = "SELECT User.FName as FName,User.pic as Pic, User.LName as LName, Role.RoleNameFa as RoleNameFa, Role.RoleID as RoleID, User.UserID as UserID,0 as type, NG_Role_1.RoleNameFa AS GroupRoleTitle, Role.ParentID as ParentID FROM  Role left JOIN  UserRole ON Role.RoleID = UserRole.RoleID left JOIN  User ON UserRole.UserID = User.UserID left JOIN  Role AS NG_Role_1 ON Role.ParentID = NG_Role_1.RoleID where Role.ParentID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("FName");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("Pic");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("LName");
      final int _cursorIndexOfRoleNameFa = _cursor.getColumnIndexOrThrow("RoleNameFa");
      final int _cursorIndexOfRoleID = _cursor.getColumnIndexOrThrow("RoleID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfGroupRoleTitle = _cursor.getColumnIndexOrThrow("GroupRoleTitle");
      final int _cursorIndexOfParentID = _cursor.getColumnIndexOrThrow("ParentID");
      final List<ContactItem> _result = new ArrayList<ContactItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItem _item;
        _item = new ContactItem();
        _item.setFname(_cursor.getString(_cursorIndexOfFName));
        _item.setPic(_cursor.getString(_cursorIndexOfPic));
        _item.setLname(_cursor.getString(_cursorIndexOfLName));
        _item.setRoleNameFa(_cursor.getString(_cursorIndexOfRoleNameFa));
        _item.setRoleID(_cursor.getInt(_cursorIndexOfRoleID));
        // UserID is read as long here, while getAll reads the UserRole IDs as int.
        _item.setUserID(_cursor.getLong(_cursorIndexOfUserID));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setGroupRoleTitle(_cursor.getString(_cursorIndexOfGroupRoleTitle));
        _item.setParentID(_cursor.getInt(_cursorIndexOfParentID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactItem> getContactSearch(int parentId, String query) {
    // Unlike getContact, these joins are inner. Roles without a user, and roles whose ParentID
    // matches no Role row, are dropped.
    final String _sql = "SELECT User.FName as FName,User.pic as Pic, User.LName as LName, Role.RoleNameFa as RoleNameFa, Role.RoleID as RoleID, User.UserID as UserID,0 as type, NG_Role_1.RoleNameFa AS GroupRoleTitle, Role.ParentID as ParentID FROM  Role INNER JOIN  UserRole ON Role.RoleID = UserRole.RoleID INNER JOIN  User ON UserRole.UserID = User.UserID INNER JOIN  Role AS NG_Role_1 ON Role.ParentID = NG_Role_1.RoleID where Role.ParentID=? and (User.FName like ? or User.LName like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // The same query string fills both LIKE slots, so one term is tested against both first and
    // last name. It is bound as given, with no wildcards added: "%ra%" matches any name containing
    // "ra", while "ra" matches only that exact name. A null query binds NULL, LIKE NULL is never
    // true, and the result is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFName = _cursor.getColumnIndexOrThrow("FName");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("Pic");
      final int _cursorIndexOfLName = _cursor.getColumnIndexOrThrow("LName");
      final int _cursorIndexOfRoleNameFa = _cursor.getColumnIndexOrThrow("RoleNameFa");
      final int _cursorIndexOfRoleID = _cursor.getColumnIndexOrThrow("RoleID");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfGroupRoleTitle = _cursor.getColumnIndexOrThrow("GroupRoleTitle");
      final int _cursorIndexOfParentID = _cursor.getColumnIndexOrThrow("ParentID");
      final List<ContactItem> _result = new ArrayList<ContactItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItem _item;
        _item = new ContactItem();
        _item.setFname(_cursor.getString(_cursorIndexOfFName));
        _item.setPic(_cursor.getString(_cursorIndexOfPic));
        _item.setLname(_cursor.getString(_cursorIndexOfLName));
        _item.setRoleNameFa(_cursor.getString(_cursorIndexOfRoleNameFa));
        _item.setRoleID(_cursor.getInt(_cursorIndexOfRoleID));
        _item.setUserID(_cursor.getLong(_cursorIndexOfUserID));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setGroupRoleTitle(_cursor.getString(_cursorIndexOfGroupRoleTitle));
        _item.setParentID(_cursor.getInt(_cursorIndexOfParentID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactItem> getRole(List<Integer> roleID) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Role rows carry UserID 0, an empty Pic and type 1. FName, LName and GroupRoleTitle are not
    // selected, so those fields stay unset on the returned items.
    _stringBuilder.append("SELECT 0 as UserID,'' as Pic,1 as type, Role.RoleNameFa as RoleNameFa, Role.RoleID as RoleID,  Role.ParentID as ParentID FROM  Role where RoleID in (");
    final int _inputSize = roleID.size();
    // One placeholder is added per list element. For example, roleID [3, 7, 9] gives "in (?,?,?)",
    // with 3, 7 and 9 bound to positions 1 to 3. A null list fails at size() before any query
    // runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : roleID) {
      // A null element binds NULL, which matches no RoleID and so adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("Pic");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfRoleNameFa = _cursor.getColumnIndexOrThrow("RoleNameFa");
      final int _cursorIndexOfRoleID = _cursor.getColumnIndexOrThrow("RoleID");
      final int _cursorIndexOfParentID = _cursor.getColumnIndexOrThrow("ParentID");
      final List<ContactItem> _result = new ArrayList<ContactItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItem _item_1;
        _item_1 = new ContactItem();
        _item_1.setUserID(_cursor.getLong(_cursorIndexOfUserID));
        _item_1.setPic(_cursor.getString(_cursorIndexOfPic));
        _item_1.setType(_cursor.getInt(_cursorIndexOfType));
        _item_1.setRoleNameFa(_cursor.getString(_cursorIndexOfRoleNameFa));
        _item_1.setRoleID(_cursor.getInt(_cursorIndexOfRoleID));
        _item_1.setParentID(_cursor.getInt(_cursorIndexOfParentID));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
