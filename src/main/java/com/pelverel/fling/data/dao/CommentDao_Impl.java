/*
 * Implements CommentDao with SQL over table_comment in a Room database. The constructor prepares
 * the insert adapter and a reusable delete statement once. insert and deleteByConfessionID each
 * run in their own transaction on the calling thread. getCommentForCurrentConfession returns
 * LiveData that reruns its query whenever the invalidation tracker reports that table_comment
 * changed.
 */
package com.pelverel.fling.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fling.core.model.Comment;

import g.w.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommentDao_Impl implements CommentDao {
  private final RoomDatabase __db;

  /**
   * Binds the six Comment fields to the placeholders in the same order as the column list in
   * createQuery.
   */
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByConfessionID;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with a stored row on a unique key replaces it
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `table_comment` (`commentID`,`comment`,`authorAge`,`authorGender`,`time`,`confessionID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // String fields are bound as SQL NULL when they are null. authorAge, authorGender and time
        // are bound as longs with no null check.
        if (value.commentID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.commentID);
        }
        if (value.comment == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.comment);
        }
        stmt.bindLong(3, value.authorAge);
        stmt.bindLong(4, value.authorGender);
        stmt.bindLong(5, value.time);
        if (value.confessionID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.confessionID);
        }
      }
    };
    this.__preparedStmtOfDeleteByConfessionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_comment Where confessionID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Comment comment) {
    // Fails fast if called inside a suspending Room transaction. The insert commits only if the
    // adapter returns without throwing; otherwise endTransaction in the finally block rolls it
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByConfessionID(final String confessionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block after the
    // transaction ends. This lets the next call reuse it even if the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConfessionID.acquire();
    // A null id binds NULL, and confessionID=NULL is never true in SQL, so nothing is deleted.
    if (confessionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, confessionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConfessionID.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Comment>> getCommentForCurrentConfession(final String confessionId) {
    final String _sql = "SELECT * from table_comment WHERE confessionID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null id matches no rows and yields an empty list.
    if (confessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, confessionId);
    }
    // Passing false means the query is not wrapped in a transaction. The table name array tells
    // the tracker which table's changes trigger another run of call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_comment"}, false, new Callable<List<Comment>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Comment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the loop does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfCommentID = m_2.h(_cursor, "commentID");
          final int _cursorIndexOfComment = m_2.h(_cursor, "comment");
          final int _cursorIndexOfAuthorAge = m_2.h(_cursor, "authorAge");
          final int _cursorIndexOfAuthorGender = m_2.h(_cursor, "authorGender");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfConfessionID = m_2.h(_cursor, "confessionID");
          // The list is presized to the row count. No matching rows gives an empty list, not null.
          final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comment _item;
            _item = new Comment();
            _item.commentID = _cursor.getString(_cursorIndexOfCommentID);
            _item.comment = _cursor.getString(_cursorIndexOfComment);
            _item.authorAge = _cursor.getInt(_cursorIndexOfAuthorAge);
            _item.authorGender = _cursor.getInt(_cursorIndexOfAuthorGender);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _item.confessionID = _cursor.getString(_cursorIndexOfConfessionID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
