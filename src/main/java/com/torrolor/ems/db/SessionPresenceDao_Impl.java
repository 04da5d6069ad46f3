/*
 * Persists SessionPresence records in a Room database and tracks which ones still have IsSend set
 * to 0. The constructor builds three reusable statements on the shared database: an
 * insert-or-replace adapter, an update adapter keyed on presenceID, and a bulk statement that
 * flips IsSend from 0 to 1. Every write method runs inside its own transaction. getUnsendPresence
 * maps a cursor over the unsent rows back into entities, so a caller can read that list and then
 * call updateUnsend to mark it as sent.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.torrolor.ems.entity.SessionPresence;

import java.util.ArrayList;
import java.util.List;

public class SessionPresenceDao_Impl implements SessionPresenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSessionPresence;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionPresence;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnsend;

  public SessionPresenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionPresence = new EntityInsertionAdapter<SessionPresence>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a presenceID of 0 into NULL, so when presenceID is the table's
        // integer primary key SQLite assigns a new id instead of writing or replacing a row with
        // id 0. Any non-zero id is stored as given and replaces an existing row with that id.
        return "INSERT OR REPLACE INTO `SessionPresence`(`presenceID`,`sessionID`,`registerID`,`DelayID`,`presenceDate`,`PresenceReason`,`statusID`,`dateTimeSync`,`IsSend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionPresence value) {
        // presenceID is bound as a plain number with no null check, while the remaining eight
        // fields are nullable and each is written as SQL NULL when missing.
        stmt.bindLong(1, value.getPresenceID());
        if (value.getSessionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSessionID());
        }
        if (value.getRegisterID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRegisterID());
        }
        if (value.getDelayID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDelayID());
        }
        if (value.getPresenceDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPresenceDate());
        }
        if (value.getPresenceReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPresenceReason());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTimeSync());
        }
        if (value.getIsSend() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsSend());
        }
      }
    };
    this.__updateAdapterOfSessionPresence = new EntityDeletionOrUpdateAdapter<SessionPresence>(__db) {
      @Override
      public String createQuery() {
        // presenceID appears both in SET and in WHERE and gets the same value in slots 1 and 10,
        // so the key itself never changes. OR ABORT makes a constraint violation fail this
        // statement instead of replacing another row.
        return "UPDATE OR ABORT `SessionPresence` SET `presenceID` = ?,`sessionID` = ?,`registerID` = ?,`DelayID` = ?,`presenceDate` = ?,`PresenceReason` = ?,`statusID` = ?,`dateTimeSync` = ?,`IsSend` = ? WHERE `presenceID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionPresence value) {
        stmt.bindLong(1, value.getPresenceID());
        if (value.getSessionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSessionID());
        }
        if (value.getRegisterID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRegisterID());
        }
        if (value.getDelayID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDelayID());
        }
        if (value.getPresenceDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPresenceDate());
        }
        if (value.getPresenceReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPresenceReason());
        }
        if (value.getStatusID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusID());
        }
        if (value.getDateTimeSync() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTimeSync());
        }
        if (value.getIsSend() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsSend());
        }
        // Slot 10 feeds the WHERE clause, so an object whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(10, value.getPresenceID());
      }
    };
    this.__preparedStmtOfUpdateUnsend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update SessionPresence set IsSend=1  where IsSend=0";
        return _query;
      }
    };
  }

  @Override
  public void insertSessionPresense(List<SessionPresence> sessionPresences) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every presence row is stored or, if one
      // insert throws, none is.
      __insertionAdapterOfSessionPresence.insert(sessionPresences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSessionPresense(SessionPresence sessionPresences) {
    __db.beginTransaction();
    try {
      // The single-object overload uses the same adapter and query, including the mapping of id 0
      // to NULL.
      __insertionAdapterOfSessionPresence.insert(sessionPresences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionPresense(SessionPresence sessionPresences) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so the caller is not
      // told when no row matched.
      __updateAdapterOfSessionPresence.handle(sessionPresences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnsend() {
    // The statement takes no parameters and updates every row with IsSend 0 at once. It is
    // borrowed from the shared statement and released in finally, so it can be reused after a
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsend.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnsend.release(_stmt);
    }
  }

  @Override
  public List<SessionPresence> getUnsendPresence() {
    // Rows whose IsSend is NULL are not returned, since NULL = 0 is not true in SQL, and
    // updateUnsend leaves them untouched as well.
    final String _sql = "select * from SessionPresence where IsSend=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop, and getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfPresenceID = _cursor.getColumnIndexOrThrow("presenceID");
      final int _cursorIndexOfSessionID = _cursor.getColumnIndexOrThrow("sessionID");
      final int _cursorIndexOfRegisterID = _cursor.getColumnIndexOrThrow("registerID");
      final int _cursorIndexOfDelayID = _cursor.getColumnIndexOrThrow("DelayID");
      final int _cursorIndexOfPresenceDate = _cursor.getColumnIndexOrThrow("presenceDate");
      final int _cursorIndexOfPresenceReason = _cursor.getColumnIndexOrThrow("PresenceReason");
      final int _cursorIndexOfStatusID = _cursor.getColumnIndexOrThrow("statusID");
      final int _cursorIndexOfDateTimeSync = _cursor.getColumnIndexOrThrow("dateTimeSync");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("IsSend");
      final List<SessionPresence> _result = new ArrayList<SessionPresence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionPresence _item;
        _item = new SessionPresence();
        // presenceID is read with getLong and no null check, while each nullable integer column is
        // tested with isNull first. That way SQL NULL reaches the entity as a null Integer instead
        // of a number.
        _item.setPresenceID(_cursor.getLong(_cursorIndexOfPresenceID));
        final Integer _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getInt(_cursorIndexOfSessionID);
        }
        _item.setSessionID(_tmpSessionID);
        final Integer _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _item.setRegisterID(_tmpRegisterID);
        final Integer _tmpDelayID;
        if (_cursor.isNull(_cursorIndexOfDelayID)) {
          _tmpDelayID = null;
        } else {
          _tmpDelayID = _cursor.getInt(_cursorIndexOfDelayID);
        }
        _item.setDelayID(_tmpDelayID);
        _item.setPresenceDate(_cursor.getString(_cursorIndexOfPresenceDate));
        _item.setPresenceReason(_cursor.getString(_cursorIndexOfPresenceReason));
        final Integer _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getInt(_cursorIndexOfStatusID);
        }
        _item.setStatusID(_tmpStatusID);
        _item.setDateTimeSync(_cursor.getString(_cursorIndexOfDateTimeSync));
        final Integer _tmpIsSend;
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _tmpIsSend = null;
        } else {
          _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        }
        _item.setIsSend(_tmpIsSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so they run even if
      // building an item throws partway through the loop. An empty result returns an empty list.
      _cursor.close();
      _statement.release();
    }
  }
}
