/*
 * Stores, deletes and pages chat Message rows in the table table_message. The constructor builds
 * three reusable statement holders once: an insert-or-replace for one message and two deletes,
 * each tied to the shared __db. The write methods run these inside a begin, mark-successful, end
 * transaction bracket on __db. getPagedConversation builds its query fresh on each call and
 * returns a factory whose products turn cursor rows back into Message objects, using the same
 * columns the insert writes.
 */
package com.pelverel.fling.data.dao;

import android.database.Cursor;

import com.pelverel.fling.data.entity.Message;

import g.v.e_2;
import g.w.m_2;
import g.y.b_2;
import g.y.h_2;
import g.y.k_2;
import g.y.o_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final h_2 __db;

  // Binds the seven Message fields to the seven placeholders in column order. A row that conflicts
  // with an existing one on a unique constraint replaces it instead of failing.
  private final b_2<Message> __insertionAdapterOfMessage;

  private final o_2 __preparedStmtOfDeleteConversation;

  private final o_2 __preparedStmtOfDeleteAllMessage;

  public MessageDao_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new b_2<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_message` (`pushedID`,`content`,`time`,`senderID`,`receiverID`,`imageUrl`,`isRead`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(g.a0.a.f_2 stmt, Message value) {
        // Each nullable string field gets either a null or a string binding at a fixed position,
        // so positions 1 to 7 must keep matching the column list in the INSERT text.
        if (value.getPushedID() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(1);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(1, value.getPushedID());
        }
        if (value.getContent() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(2);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(2, value.getContent());
        }
        ((g.a0.a.g.e_2) stmt).f.bindLong(3, value.getTime());
        if (value.getSenderID() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(4);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(4, value.getSenderID());
        }
        if (value.getReceiverID() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(5);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(5, value.getReceiverID());
        }
        if (value.getImageUrl() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(6);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(6, value.getImageUrl());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        // getPagedConversation reads any nonzero value back as true.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        ((g.a0.a.g.e_2) stmt).f.bindLong(7, _tmp);
      }
    };
    // Matches messages in both directions between two users; deleteConversation fills the four
    // placeholders as userOne, userTwo, userTwo, userOne.
    this.__preparedStmtOfDeleteConversation = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete  from table_message where (senderID=? and receiverID=? )or (senderID=? and receiverID=?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessage = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from table_message";
        return _query;
      }
    };
  }

  @Override
  public void insertChat(Message message) {
    // If the insert throws, setTransactionSuccessful is skipped, but endTransaction still runs in
    // the finally block, so the transaction is closed on both paths.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConversation(final String userOne, final String userTwo) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfDeleteConversation.acquire();
    // For example, userOne "a" and userTwo "b" delete the rows sent from a to b and from b to a. A
    // null id is compared with SQL =, so it matches no row.
    int _argIndex = 1;
    if (userOne == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userOne);
    }
    _argIndex = 2;
    if (userTwo == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userTwo);
    }
    _argIndex = 3;
    if (userTwo == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userTwo);
    }
    _argIndex = 4;
    if (userOne == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userOne);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally lets the holder hand it out again even when the delete
      // fails.
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public e_2.b_2<Integer, Message> getPagedConversation(final String userOne,
      final String userTwo) {
    final String _sql = "Select * from table_message where (senderID=? and receiverID=? )or (senderID=? and receiverID=?) Order By time Desc";
    // Binds the user pair in the same order as deleteConversation, so the result covers both
    // directions, with rows ordered newest time first.
    final k_2 _statement = k_2.e(_sql, 4);
    int _argIndex = 1;
    if (userOne == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, userOne);
    }
    _argIndex = 2;
    if (userTwo == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, userTwo);
    }
    _argIndex = 3;
    if (userTwo == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, userTwo);
    }
    _argIndex = 4;
    if (userOne == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, userOne);
    }
    return new e_2.b_2<Integer, Message>() {
      @Override
      public g.y.r.a<Message> create() {
        return new g.y.r.a<Message>(__db, _statement, false, new String[]{"table_message"}) {
          @Override
          public List<Message> convertRows(Cursor _cursor) {
            // Column positions are looked up from their names once per batch and reused for every
            // row. The list is presized to the cursor's row count.
            final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
            final int _cursorIndexOfContent = m_2.h(_cursor, "content");
            final int _cursorIndexOfTime = m_2.h(_cursor, "time");
            final int _cursorIndexOfSenderID = m_2.h(_cursor, "senderID");
            final int _cursorIndexOfReceiverID = m_2.h(_cursor, "receiverID");
            final int _cursorIndexOfImageUrl = m_2.h(_cursor, "imageUrl");
            final int _cursorIndexOfRead = m_2.h(_cursor, "isRead");
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Message _item;
              final String _tmpPushedID;
              _tmpPushedID = _cursor.getString(_cursorIndexOfPushedID);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              final long _tmpTime;
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
              final String _tmpSenderID;
              _tmpSenderID = _cursor.getString(_cursorIndexOfSenderID);
              final String _tmpReceiverID;
              _tmpReceiverID = _cursor.getString(_cursorIndexOfReceiverID);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              // The Message is built with the no-argument constructor and filled through setters,
              // so every mapped column needs a matching setter.
              _item = new Message();
              _item.setPushedID(_tmpPushedID);
              _item.setContent(_tmpContent);
              _item.setTime(_tmpTime);
              _item.setSenderID(_tmpSenderID);
              _item.setReceiverID(_tmpReceiverID);
              _item.setImageUrl(_tmpImageUrl);
              final boolean _tmpRead;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp != 0;
              _item.setRead(_tmpRead);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void deleteAllMessage() {
    __db.assertNotSuspendingTransaction();
    // Clears every row in table_message, using the same transaction and release pattern as
    // deleteConversation.
    final g.a0.a.f_2 _stmt = __preparedStmtOfDeleteAllMessage.acquire();
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessage.release(_stmt);
    }
  }
}
