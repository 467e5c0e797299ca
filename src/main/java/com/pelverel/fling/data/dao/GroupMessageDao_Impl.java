/*
 * Implements GroupMessageDao over table_group_message in a Room database. The insert adapter
 * writes each GroupMessage field to a numbered placeholder and stores messageTime as epoch
 * milliseconds. The paged query reads rows back into new GroupMessage objects and turns those
 * milliseconds into a Date again. Each insert runs in its own transaction, and reads arrive page
 * by page through LimitOffsetDataSource.
 */
package com.pelverel.fling.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fling.core.model.GroupMessage;

import g.w.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GroupMessageDao_Impl implements GroupMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupMessage> __insertionAdapterOfGroupMessage;

  public GroupMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMessage = new EntityInsertionAdapter<GroupMessage>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes on a unique key overwrites the stored one
        // instead of failing. Placeholder positions 1 to 7 follow this column list.
        return "INSERT OR REPLACE INTO `table_group_message` (`content`,`imageUrl`,`senderID`,`messageTime`,`senderImageUrl`,`senderName`,`messageID`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMessage value) {
        if (value.content == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.content);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageUrl);
        }
        if (value.senderID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.senderID);
        }
        // messageTime passes through a nullable Long so that a null Date is stored as NULL. A Date
        // 1,500 ms after the epoch is stored as 1500.
        final Long _tmp;
        if (value.messageTime == null) {
          _tmp = null;
        } else {
          _tmp = value.messageTime.getTime();
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.senderImageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.senderImageUrl);
        }
        if (value.senderName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.senderName);
        }
        if (value.messageID == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.messageID);
        }
      }
    };
  }

  @Override
  public void insertGroupMessage(final GroupMessage chat) {
    // Runs the single insert in its own transaction, which commits only if insert returns
    // normally; endTransaction in the finally block rolls it back otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMessage.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, GroupMessage> getPagedGroupConversation() {
    // Newest messages come first. SQLite sorts NULL as the smallest value, so rows with no
    // messageTime come last under desc.
    final String _sql = "Select * from table_group_message  Order By messageTime desc";
    // The statement is built once per factory call and shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GroupMessage>() {
      @Override
      public LimitOffsetDataSource<GroupMessage> create() {
        // Each page runs this query with LIMIT and OFFSET. When table_group_message changes, the
        // data source becomes invalid and the pager calls create for a fresh one.
        return new LimitOffsetDataSource<GroupMessage>(__db, _statement, false, "table_group_message") {
          @Override
          public List<GroupMessage> convertRows(Cursor cursor) {
            // Column indices are resolved by name for each page, so they do not depend on the
            // order that SELECT * returns.
            final int _cursorIndexOfContent = m_2.h(cursor, "content");
            final int _cursorIndexOfImageUrl = m_2.h(cursor, "imageUrl");
            final int _cursorIndexOfSenderID = m_2.h(cursor, "senderID");
            final int _cursorIndexOfMessageTime = m_2.h(cursor, "messageTime");
            final int _cursorIndexOfSenderImageUrl = m_2.h(cursor, "senderImageUrl");
            final int _cursorIndexOfSenderName = m_2.h(cursor, "senderName");
            final int _cursorIndexOfMessageID = m_2.h(cursor, "messageID");
            final List<GroupMessage> _result = new ArrayList<GroupMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GroupMessage _item;
              _item = new GroupMessage();
              _item.content = cursor.getString(_cursorIndexOfContent);
              _item.imageUrl = cursor.getString(_cursorIndexOfImageUrl);
              _item.senderID = cursor.getString(_cursorIndexOfSenderID);
              final Long _tmp;
              // isNull is checked first because getLong on a NULL column does not give null. This
              // way a stored NULL becomes a null Date, while 1500 becomes new Date(1500).
              if (cursor.isNull(_cursorIndexOfMessageTime)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfMessageTime);
              }
              _item.messageTime = _tmp == null ? null : new Date(_tmp);
              _item.senderImageUrl = cursor.getString(_cursorIndexOfSenderImageUrl);
              _item.senderName = cursor.getString(_cursorIndexOfSenderName);
              _item.messageID = cursor.getString(_cursorIndexOfMessageID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
