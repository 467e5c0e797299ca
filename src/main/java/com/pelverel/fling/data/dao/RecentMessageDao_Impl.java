/*
 * Stores and reads per-conversation summary rows in table_recent_message through a Room database,
 * backing RecentMessageDao with one insert, two column updates, three kinds of delete, a
 * single-row RxJava lookup and a paged list. The constructor builds one insertion adapter and five
 * reusable statements, all tied to the same RoomDatabase. Each write method binds its arguments,
 * with a Java null becoming SQL NULL, runs the statement inside a transaction and hands the
 * statement back in finally. Read methods build a RoomSQLiteQuery and copy cursor columns, looked
 * up by name, onto RecentMessage setters.
 */
package com.pelverel.fling.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelverel.fling.data.entity.RecentMessage;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecentMessageDao_Impl implements RecentMessageDao {
  /**
   * Database shared by the insertion adapter, every prepared statement and every query below;
   * transactions are opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentMessage> __insertionAdapterOfRecentMessage;

  /**
   * Each SharedSQLiteStatement hands out a compiled statement through acquire and must get it back
   * through release, which the write methods do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentMessageImageUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentMessageByClientID;

  public RecentMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentMessage = new EntityInsertionAdapter<RecentMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that conflicts on a unique key be replaced rather than failing the
        // insert; nullif writes a cid of 0 as NULL, while any other cid such as 5 is written as
        // given.
        return "INSERT OR REPLACE INTO `table_recent_message` (`cid`,`myDatingUserID`,`clientID`,`recentMessage`,`clientClientName`,`clientImageUrl`,`senderID`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentMessage value) {
        // Bind indexes 1 to 7 follow the column list in the INSERT text, so adding or reordering a
        // column means changing both.
        stmt.bindLong(1, value.getCid());
        // Each nullable string is bound as SQL NULL when the getter returns null, because
        // bindString is not given null here.
        if (value.getMyDatingUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMyDatingUserID());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientID());
        }
        if (value.getRecentMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecentMessage());
        }
        if (value.getClientClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientClientName());
        }
        if (value.getClientImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientImageUrl());
        }
        if (value.getSenderID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderID());
        }
      }
    };
    this.__preparedStmtOfUpdateRecentMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both clientID and myDatingUserID; since NULL = NULL is not true in SQL, a
        // null key argument updates no rows.
        final String _query = "Update table_recent_message set recentMessage=? where clientID=? and myDatingUserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from table_recent_message where clientID=? and myDatingUserID=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from table_recent_message";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecentMessageImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_recent_message set clientImageUrl=? where clientID=? and myDatingUserID=?";
        return _query;
      }
    };
    // Unlike the delete above, this removes rows for the client under every myDatingUserID.
    this.__preparedStmtOfDeleteRecentMessageByClientID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from table_recent_message where clientID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(RecentMessage recentMessage) {
    // Throws if called inside a coroutine-based Room transaction, so these blocking writes must
    // not run from one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfRecentMessage.insert(recentMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecentMessage(String recentMessageString, String clientID,
      String myDatingUserID) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; release happens after endTransaction so
    // the statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentMessage.acquire();
    int _argIndex = 1;
    if (recentMessageString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recentMessageString);
    }
    _argIndex = 2;
    if (clientID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientID);
    }
    _argIndex = 3;
    if (myDatingUserID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, myDatingUserID);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an update that matches nothing ends quietly with
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecentMessage.release(_stmt);
    }
  }

  @Override
  public void deleteRecentMessage(String clientID, String myDatingUserID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentMessage.acquire();
    int _argIndex = 1;
    if (clientID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    if (myDatingUserID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, myDatingUserID);
    }
    __db.beginTransaction();
    try {
      // Both keys must match; a null in either binds NULL and deletes nothing, for the reason
      // given on the query text.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentMessage.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecentMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentMessage.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole table, for every user and client.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentMessage.release(_stmt);
    }
  }

  @Override
  public Single<RecentMessage> getRecentMessage(String clientID, String myDatingUserID) {
    final String _sql = "Select * from table_recent_message where clientID=? and myDatingUserID=?";
    // The second argument is the number of placeholders in the SQL, here two.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    if (myDatingUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myDatingUserID);
    }
    // The callable runs the query on each subscription, so subscribing again reads the table
    // again.
    return RxRoom.createSingle(new Callable<RecentMessage>() {
      @Override
      public RecentMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfMyDatingUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "myDatingUserID");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
          final int _cursorIndexOfRecentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "recentMessage");
          final int _cursorIndexOfClientClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientClientName");
          final int _cursorIndexOfClientImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clientImageUrl");
          final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "senderID");
          final RecentMessage _result;
          // Only the first matching row is mapped; if several rows share the same clientID and
          // myDatingUserID, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new RecentMessage();
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setMyDatingUserID(_cursor.getString(_cursorIndexOfMyDatingUserID));
            _result.setClientID(_cursor.getString(_cursorIndexOfClientID));
            _result.setRecentMessage(_cursor.getString(_cursorIndexOfRecentMessage));
            _result.setClientClientName(_cursor.getString(_cursorIndexOfClientClientName));
            _result.setClientImageUrl(_cursor.getString(_cursorIndexOfClientImageUrl));
            _result.setSenderID(_cursor.getString(_cursorIndexOfSenderID));
          } else {
            _result = null;
          }
          // No match is reported as an EmptyResultSetException, which the Single delivers as an
          // error rather than a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when column lookup or mapping throws.
          _cursor.close();
        }
      }

      // The bound query is released only when the callable is finalized, not after each run, so
      // later subscriptions can still use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, RecentMessage> getRecentMessageList() {
    // Newest rows come first when a larger cid marks a later insert; pages are cut from this
    // ordering.
    final String _sql = "Select * from table_recent_message ORDER BY cid DESC";
    // One statement is shared by every DataSource the factory creates, each of which reruns it
    // with its own page bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, RecentMessage>() {
      @Override
      public LimitOffsetDataSource<RecentMessage> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the query for each page and is
        // invalidated when table_recent_message changes, so a new DataSource is created; false
        // means page loads are not wrapped in a transaction.
        return new LimitOffsetDataSource<RecentMessage>(__db, _statement, false, "table_recent_message") {
          @Override
          public List<RecentMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            final int _cursorIndexOfMyDatingUserID = CursorUtil.getColumnIndexOrThrow(cursor, "myDatingUserID");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
            final int _cursorIndexOfRecentMessage = CursorUtil.getColumnIndexOrThrow(cursor, "recentMessage");
            final int _cursorIndexOfClientClientName = CursorUtil.getColumnIndexOrThrow(cursor, "clientClientName");
            final int _cursorIndexOfClientImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "clientImageUrl");
            final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(cursor, "senderID");
            // Capacity is set to the page's row count so the list does not need to grow while rows
            // are added.
            final List<RecentMessage> _result = new ArrayList<RecentMessage>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, and an empty
            // page yields an empty list.
            while(cursor.moveToNext()) {
              final RecentMessage _item;
              _item = new RecentMessage();
              _item.setCid(cursor.getInt(_cursorIndexOfCid));
              _item.setMyDatingUserID(cursor.getString(_cursorIndexOfMyDatingUserID));
              _item.setClientID(cursor.getString(_cursorIndexOfClientID));
              _item.setRecentMessage(cursor.getString(_cursorIndexOfRecentMessage));
              _item.setClientClientName(cursor.getString(_cursorIndexOfClientClientName));
              _item.setClientImageUrl(cursor.getString(_cursorIndexOfClientImageUrl));
              _item.setSenderID(cursor.getString(_cursorIndexOfSenderID));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void updateRecentMessageImageUrl(String clientImageUrl, String clientID,
      String myDatingUserID) {
    __db.assertNotSuspendingTransaction();
    // Changes only clientImageUrl on the row matching both keys; other columns, including
    // recentMessage, keep their values.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentMessageImageUrl.acquire();
    int _argIndex = 1;
    if (clientImageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientImageUrl);
    }
    _argIndex = 2;
    if (clientID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientID);
    }
    _argIndex = 3;
    if (myDatingUserID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, myDatingUserID);
    }
    __db.beginTransaction();
    try {
      // As with the other writes, zero matched rows is not an error, and a failure here rolls back
      // through endTransaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecentMessageImageUrl.release(_stmt);
    }
  }

  @Override
  public void deleteRecentMessageByClientID(String clientID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentMessageByClientID.acquire();
    int _argIndex = 1;
    if (clientID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientID);
    }
    __db.beginTransaction();
    try {
      // Removes every row whose clientID matches, under any user; a null clientID matches no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentMessageByClientID.release(_stmt);
    }
  }
}
