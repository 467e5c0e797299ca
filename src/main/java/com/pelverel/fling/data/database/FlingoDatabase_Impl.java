/*
 * Defines a six-table SQLite schema for profiles, comments, direct messages, recent conversations
 * and group messages, and hands out DAO instances bound to this database that are built on first
 * use. createOpenHelper wires an i_2 callback into a g.a0.a.g.c helper. That callback creates or
 * drops the tables, removes certain triggers before migration, checks each stored table against an
 * expected description, and on open records the database and passes it to
 * internalInitInvalidationTracker. createInvalidationTracker names the same six tables for f_2,
 * and clearAllTables empties all of them in one transaction. The DAO getters all use this object's
 * monitor as their lock.
 */
package com.pelverel.fling.data.database;

import android.content.Context;
import android.database.Cursor;

import com.pelverel.fling.data.dao.CommentDao;
import com.pelverel.fling.data.dao.CommentDao_Impl;
import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.dao.DatingUserProfileDao_Impl;
import com.pelverel.fling.data.dao.GroupMessageDao;
import com.pelverel.fling.data.dao.GroupMessageDao_Impl;
import com.pelverel.fling.data.dao.MessageDao;
import com.pelverel.fling.data.dao.MessageDao_Impl;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.dao.MyProfileInfoDao_Impl;
import com.pelverel.fling.data.dao.RecentMessageDao;
import com.pelverel.fling.data.dao.RecentMessageDao_Impl;

import g.a0.a.g.d;
import g.y.f_2;
import g.y.h_2;
import g.y.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Final class whose every override works on the same six table names, so a table added or renamed
 * must be changed in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables together.
 */
@SuppressWarnings("unchecked")
public final class FlingoDatabase_Impl extends FlingoDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter; volatile makes a filled
   * reference visible to threads that read it without taking the lock, and the five fields below
   * follow the same rule.
   */
  private volatile MyProfileInfoDao _myProfileInfoDao;

  private volatile DatingUserProfileDao _datingUserProfileDao;

  private volatile CommentDao _commentDao;

  private volatile MessageDao _messageDao;

  private volatile RecentMessageDao _recentMessageDao;

  private volatile GroupMessageDao _groupMessageDao;

  @Override
  public g.a0.a.c createOpenHelper(g.y.a configuration) {
    // The anonymous i_2.a subclass holds every schema step; of the two fixed strings passed after
    // it to i_2's constructor, the first is the same value createAllTables writes into
    // room_master_table.
    final i_2 _openCallback = new i_2(configuration, new i_2.a(7) {
      // Every statement uses IF NOT EXISTS, so on a database that already has some of these tables
      // they and their rows are left untouched and only missing ones are added; a changed column
      // list for an existing table is therefore not applied here.
      @Override
      public void createAllTables(g.a0.a.b_2 _db) {
        ((g.a0.a.g.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`uid` TEXT NOT NULL, `password` TEXT, `googleToken` TEXT, `time` INTEGER NOT NULL, `datingUserProfileUrl` TEXT, `datingUserAge` INTEGER NOT NULL, `datingUserGender` TEXT, `datingUserEmail` TEXT, `datingUserName` TEXT, `datingUserPhoneNumber` TEXT, `pushedID` TEXT, `cityName` TEXT, `currentUserLatitude` REAL NOT NULL, `currentUserLongitude` REAL NOT NULL, `aboutMe` TEXT, `jobTitle` TEXT, `employer` TEXT, `school` TEXT, `religion` TEXT, `degree` TEXT, `ethnicity` TEXT, `height` TEXT, `loginMethod` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        g.a0.a.g.a sqliteDatabase = (g.a0.a.g.a) _db;
        // cid is an AUTOINCREMENT key, so each inserted profile gets a new, increasing id and ids
        // of deleted rows are not reused; the profile's own identifier is held separately in
        // datingUserID.
        sqliteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS `table_user_profile` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datingUserID` TEXT, `time` INTEGER NOT NULL, `datingUserProfileUrl` TEXT, `datingUserAge` INTEGER NOT NULL, `datingUserGender` TEXT, `datingUserEmail` TEXT, `datingUserName` TEXT, `likeCount` INTEGER NOT NULL, `datingUserPhoneNumber` TEXT, `isLikedByCurrentUser` INTEGER NOT NULL, `pushedID` TEXT, `datingUserCityName` TEXT, `timeCityName` TEXT, `is_off_line_user` INTEGER NOT NULL, `datingUserLatitude` REAL NOT NULL, `datingUserLongitude` REAL NOT NULL, `accountStatus` TEXT, `isLiker` INTEGER NOT NULL, `isMatched` INTEGER NOT NULL, `likeTime` INTEGER NOT NULL, `matchedTime` INTEGER NOT NULL, `aboutMe` TEXT, `jobTitle` TEXT, `employer` TEXT, `school` TEXT, `religion` TEXT, `degree` TEXT, `ethnicity` TEXT, `height` TEXT)");
        // Under SQLite's default conflict rule, a second row with the same non-null datingUserID
        // is rejected; rows whose datingUserID is NULL are not blocked, because SQLite treats
        // NULLs as distinct in a unique index.
        sqliteDatabase.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_user_profile_datingUserID` ON `table_user_profile` (`datingUserID`)");
        // Comments are keyed by their commentID text, and confessionID is a plain nullable column
        // with no index or foreign key.
        sqliteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS `table_comment` (`commentID` TEXT NOT NULL, `comment` TEXT, `authorAge` INTEGER NOT NULL, `authorGender` INTEGER NOT NULL, `time` INTEGER NOT NULL, `confessionID` TEXT, PRIMARY KEY(`commentID`))");
        // Direct messages are keyed by pushedID, so storing a message whose pushedID is already
        // present collides with the stored row.
        sqliteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS `table_message` (`pushedID` TEXT NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, `senderID` TEXT, `receiverID` TEXT, `imageUrl` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`pushedID`))");
        // Like table_user_profile, this table uses an AUTOINCREMENT cid surrogate key, while the
        // unique index below limits it to one row per non-null clientID.
        sqliteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS `table_recent_message` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myDatingUserID` TEXT, `clientID` TEXT, `recentMessage` TEXT, `clientClientName` TEXT, `clientImageUrl` TEXT, `senderID` TEXT)");
        sqliteDatabase.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_recent_message_clientID` ON `table_recent_message` (`clientID`)");
        // messageID is the key even though it is declared last; messageTime is the only INTEGER
        // column in the whole schema without NOT NULL, so it may hold NULL.
        sqliteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS `table_group_message` (`content` TEXT, `imageUrl` TEXT, `senderID` TEXT, `messageTime` INTEGER, `senderImageUrl` TEXT, `senderName` TEXT, `messageID` TEXT NOT NULL, PRIMARY KEY(`messageID`))");
        // The bookkeeping table is created with the others, and INSERT OR REPLACE on a fixed id
        // keeps it at a single row that is overwritten, not duplicated, when this method runs
        // again.
        sqliteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sqliteDatabase.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '005b8e2e99fe817c528e3e80434e2e8b')");
      }

      // Drops only the six entity tables, leaving room_master_table in place; the loop afterwards
      // does nothing but null-check each entry of mCallbacks, so a null entry throws
      // NullPointerException.
      @Override
      public void dropAllTables(g.a0.a.b_2 _db) {
        ((g.a0.a.g.a) _db).g.execSQL("DROP TABLE IF EXISTS `user_table`");
        g.a0.a.g.a sqliteDatabase = (g.a0.a.g.a) _db;
        sqliteDatabase.g.execSQL("DROP TABLE IF EXISTS `table_user_profile`");
        sqliteDatabase.g.execSQL("DROP TABLE IF EXISTS `table_comment`");
        sqliteDatabase.g.execSQL("DROP TABLE IF EXISTS `table_message`");
        sqliteDatabase.g.execSQL("DROP TABLE IF EXISTS `table_recent_message`");
        sqliteDatabase.g.execSQL("DROP TABLE IF EXISTS `table_group_message`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      // Runs no SQL of its own; it only null-checks the registered callbacks in the same way as
      // dropAllTables.
      @Override
      public void onCreate(g.a0.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(g.a0.a.b_2 _db) {
        // The opened database is stored in mDatabase first, and the same object is then given to
        // internalInitInvalidationTracker before the callback null checks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      // Drops every trigger whose name starts with room_fts_content_sync_; when the schema has no
      // such trigger the list stays empty and no SQL runs.
      @Override
      public void onPreMigrate(g.a0.a.b_2 _db) {
        final ArrayList<String> _dropSql = new ArrayList<String>();
        // Reads only trigger names from sqlite_master, so column 0 of each row is the name.
        final Cursor _cursor = ((g.a0.a.g.a) _db).d(new g.a0.a.a("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          // Names are collected while the cursor is open and dropped only after finally has closed
          // it, so the schema is never altered mid-iteration and the cursor is closed even if
          // reading throws.
          while (_cursor.moveToNext()) {
            final String _name = _cursor.getString(0);
            // The prefix test is case-sensitive; a trigger named
            // room_fts_content_sync_t_AFTER_INSERT yields "DROP TRIGGER IF EXISTS
            // room_fts_content_sync_t_AFTER_INSERT", and IF EXISTS keeps a repeated drop harmless.
            if (_name.startsWith("room_fts_content_sync_")) {
              _dropSql.add("DROP TRIGGER IF EXISTS " + _name);
            }
          }
        } finally {
          _cursor.close();
        }
        for (String _drop : _dropSql) {
          ((g.a0.a.g.a) _db).g.execSQL(_drop);
        }
      }

      // Nothing runs after migration.
      @Override
      public void onPostMigrate(g.a0.a.b_2 _db) {
      }

      // Tables are checked in the order user_table, table_user_profile, table_comment,
      // table_message, table_recent_message, table_group_message, and the method returns at the
      // first mismatch, so a failure message names one table even when later tables differ too.
      @Override
      public i_2.b_2 onValidateSchema(g.a0.a.b_2 _db) {
        // Each column entry gives the name, SQL type, a flag that is true exactly where the CREATE
        // statement says NOT NULL (key columns included), and an int that is 1 only on the primary
        // key column; the capacity 23 equals the column count.
        final HashMap<String, g.y.s.c.a> _columnsUserTable = new HashMap<String, g.y.s.c.a>(23);
        _columnsUserTable.put("uid", new g.y.s.c.a("uid", "TEXT", true, 1, null, 1));
        _columnsUserTable.put("password", new g.y.s.c.a("password", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("googleToken", new g.y.s.c.a("googleToken", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("time", new g.y.s.c.a("time", "INTEGER", true, 0, null, 1));
        _columnsUserTable.put("datingUserProfileUrl", new g.y.s.c.a("datingUserProfileUrl", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("datingUserAge", new g.y.s.c.a("datingUserAge", "INTEGER", true, 0, null, 1));
        _columnsUserTable.put("datingUserGender", new g.y.s.c.a("datingUserGender", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("datingUserEmail", new g.y.s.c.a("datingUserEmail", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("datingUserName", new g.y.s.c.a("datingUserName", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("datingUserPhoneNumber", new g.y.s.c.a("datingUserPhoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("pushedID", new g.y.s.c.a("pushedID", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("cityName", new g.y.s.c.a("cityName", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("currentUserLatitude", new g.y.s.c.a("currentUserLatitude", "REAL", true, 0, null, 1));
        _columnsUserTable.put("currentUserLongitude", new g.y.s.c.a("currentUserLongitude", "REAL", true, 0, null, 1));
        _columnsUserTable.put("aboutMe", new g.y.s.c.a("aboutMe", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("jobTitle", new g.y.s.c.a("jobTitle", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("employer", new g.y.s.c.a("employer", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("school", new g.y.s.c.a("school", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("religion", new g.y.s.c.a("religion", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("degree", new g.y.s.c.a("degree", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("ethnicity", new g.y.s.c.a("ethnicity", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("height", new g.y.s.c.a("height", "TEXT", false, 0, null, 1));
        _columnsUserTable.put("loginMethod", new g.y.s.c.a("loginMethod", "INTEGER", true, 0, null, 1));
        // user_table has no foreign keys and no indices, so both sets are built empty.
        final HashSet<g.y.s.c.b_2> _foreignKeysUserTable = new HashSet<g.y.s.c.b_2>(0);
        final HashSet<g.y.s.c.d> _indicesUserTable = new HashSet<g.y.s.c.d>(0);
        // The expected description pairs the table name with the column map and the two sets;
        // g.y.s.c.a then reads a description of the same table from _db for comparison.
        final g.y.s.c _infoUserTable = new g.y.s.c("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final g.y.s.c _existingUserTable = g.y.s.c.a(_db, "user_table");
        // Equality of the two descriptions decides the outcome, and on a mismatch the returned
        // message carries the string form of both so the difference can be read from the log or
        // exception.
        if (! _infoUserTable.equals(_existingUserTable)) {
          // The message starts with the table name and, in parentheses, the entity class it maps
          // to, followed by Expected and Found blocks on separate lines.
          return new i_2.b_2(false, "user_table(com.pelverel.fling.data.entity.MyProfile).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Thirty columns; cid is the only key column and, like the other NOT NULL columns here,
        // carries the true flag.
        final HashMap<String, g.y.s.c.a> _columnsTableUserProfile = new HashMap<String, g.y.s.c.a>(30);
        _columnsTableUserProfile.put("cid", new g.y.s.c.a("cid", "INTEGER", true, 1, null, 1));
        _columnsTableUserProfile.put("datingUserID", new g.y.s.c.a("datingUserID", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("time", new g.y.s.c.a("time", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("datingUserProfileUrl", new g.y.s.c.a("datingUserProfileUrl", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("datingUserAge", new g.y.s.c.a("datingUserAge", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("datingUserGender", new g.y.s.c.a("datingUserGender", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("datingUserEmail", new g.y.s.c.a("datingUserEmail", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("datingUserName", new g.y.s.c.a("datingUserName", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("likeCount", new g.y.s.c.a("likeCount", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("datingUserPhoneNumber", new g.y.s.c.a("datingUserPhoneNumber", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("isLikedByCurrentUser", new g.y.s.c.a("isLikedByCurrentUser", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("pushedID", new g.y.s.c.a("pushedID", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("datingUserCityName", new g.y.s.c.a("datingUserCityName", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("timeCityName", new g.y.s.c.a("timeCityName", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("is_off_line_user", new g.y.s.c.a("is_off_line_user", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("datingUserLatitude", new g.y.s.c.a("datingUserLatitude", "REAL", true, 0, null, 1));
        _columnsTableUserProfile.put("datingUserLongitude", new g.y.s.c.a("datingUserLongitude", "REAL", true, 0, null, 1));
        _columnsTableUserProfile.put("accountStatus", new g.y.s.c.a("accountStatus", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("isLiker", new g.y.s.c.a("isLiker", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("isMatched", new g.y.s.c.a("isMatched", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("likeTime", new g.y.s.c.a("likeTime", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("matchedTime", new g.y.s.c.a("matchedTime", "INTEGER", true, 0, null, 1));
        _columnsTableUserProfile.put("aboutMe", new g.y.s.c.a("aboutMe", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("jobTitle", new g.y.s.c.a("jobTitle", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("employer", new g.y.s.c.a("employer", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("school", new g.y.s.c.a("school", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("religion", new g.y.s.c.a("religion", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("degree", new g.y.s.c.a("degree", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("ethnicity", new g.y.s.c.a("ethnicity", "TEXT", false, 0, null, 1));
        _columnsTableUserProfile.put("height", new g.y.s.c.a("height", "TEXT", false, 0, null, 1));
        final HashSet<g.y.s.c.b_2> _foreignKeysTableUserProfile = new HashSet<g.y.s.c.b_2>(0);
        // This table's index set holds one entry, and its name, unique flag and column list mirror
        // the CREATE UNIQUE INDEX statement in createAllTables, so changing one without the other
        // makes them disagree.
        final HashSet<g.y.s.c.d> _indicesTableUserProfile = new HashSet<g.y.s.c.d>(1);
        _indicesTableUserProfile.add(new g.y.s.c.d("index_table_user_profile_datingUserID", true, Arrays.asList("datingUserID")));
        final g.y.s.c _infoTableUserProfile = new g.y.s.c("table_user_profile", _columnsTableUserProfile, _foreignKeysTableUserProfile, _indicesTableUserProfile);
        final g.y.s.c _existingTableUserProfile = g.y.s.c.a(_db, "table_user_profile");
        if (! _infoTableUserProfile.equals(_existingTableUserProfile)) {
          return new i_2.b_2(false, "table_user_profile(com.pelverel.fling.data.entity.UserProfile).\n"
                  + " Expected:\n" + _infoTableUserProfile + "\n"
                  + " Found:\n" + _existingTableUserProfile);
        }
        // Six columns, with commentID as the only key column.
        final HashMap<String, g.y.s.c.a> _columnsTableComment = new HashMap<String, g.y.s.c.a>(6);
        _columnsTableComment.put("commentID", new g.y.s.c.a("commentID", "TEXT", true, 1, null, 1));
        _columnsTableComment.put("comment", new g.y.s.c.a("comment", "TEXT", false, 0, null, 1));
        _columnsTableComment.put("authorAge", new g.y.s.c.a("authorAge", "INTEGER", true, 0, null, 1));
        _columnsTableComment.put("authorGender", new g.y.s.c.a("authorGender", "INTEGER", true, 0, null, 1));
        _columnsTableComment.put("time", new g.y.s.c.a("time", "INTEGER", true, 0, null, 1));
        _columnsTableComment.put("confessionID", new g.y.s.c.a("confessionID", "TEXT", false, 0, null, 1));
        final HashSet<g.y.s.c.b_2> _foreignKeysTableComment = new HashSet<g.y.s.c.b_2>(0);
        final HashSet<g.y.s.c.d> _indicesTableComment = new HashSet<g.y.s.c.d>(0);
        final g.y.s.c _infoTableComment = new g.y.s.c("table_comment", _columnsTableComment, _foreignKeysTableComment, _indicesTableComment);
        final g.y.s.c _existingTableComment = g.y.s.c.a(_db, "table_comment");
        if (! _infoTableComment.equals(_existingTableComment)) {
          return new i_2.b_2(false, "table_comment(com.pelverel.fling.model.Comment).\n"
                  + " Expected:\n" + _infoTableComment + "\n"
                  + " Found:\n" + _existingTableComment);
        }
        // Seven columns, with pushedID as the only key column.
        final HashMap<String, g.y.s.c.a> _columnsTableMessage = new HashMap<String, g.y.s.c.a>(7);
        _columnsTableMessage.put("pushedID", new g.y.s.c.a("pushedID", "TEXT", true, 1, null, 1));
        _columnsTableMessage.put("content", new g.y.s.c.a("content", "TEXT", false, 0, null, 1));
        _columnsTableMessage.put("time", new g.y.s.c.a("time", "INTEGER", true, 0, null, 1));
        _columnsTableMessage.put("senderID", new g.y.s.c.a("senderID", "TEXT", false, 0, null, 1));
        _columnsTableMessage.put("receiverID", new g.y.s.c.a("receiverID", "TEXT", false, 0, null, 1));
        _columnsTableMessage.put("imageUrl", new g.y.s.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsTableMessage.put("isRead", new g.y.s.c.a("isRead", "INTEGER", true, 0, null, 1));
        final HashSet<g.y.s.c.b_2> _foreignKeysTableMessage = new HashSet<g.y.s.c.b_2>(0);
        final HashSet<g.y.s.c.d> _indicesTableMessage = new HashSet<g.y.s.c.d>(0);
        final g.y.s.c _infoTableMessage = new g.y.s.c("table_message", _columnsTableMessage, _foreignKeysTableMessage, _indicesTableMessage);
        final g.y.s.c _existingTableMessage = g.y.s.c.a(_db, "table_message");
        if (! _infoTableMessage.equals(_existingTableMessage)) {
          return new i_2.b_2(false, "table_message(com.pelverel.fling.data.entity.Message).\n"
                  + " Expected:\n" + _infoTableMessage + "\n"
                  + " Found:\n" + _existingTableMessage);
        }
        // Seven columns; as in table_user_profile, the AUTOINCREMENT cid is the key and gets the
        // true flag.
        final HashMap<String, g.y.s.c.a> _columnsTableRecentMessage = new HashMap<String, g.y.s.c.a>(7);
        _columnsTableRecentMessage.put("cid", new g.y.s.c.a("cid", "INTEGER", true, 1, null, 1));
        _columnsTableRecentMessage.put("myDatingUserID", new g.y.s.c.a("myDatingUserID", "TEXT", false, 0, null, 1));
        _columnsTableRecentMessage.put("clientID", new g.y.s.c.a("clientID", "TEXT", false, 0, null, 1));
        _columnsTableRecentMessage.put("recentMessage", new g.y.s.c.a("recentMessage", "TEXT", false, 0, null, 1));
        _columnsTableRecentMessage.put("clientClientName", new g.y.s.c.a("clientClientName", "TEXT", false, 0, null, 1));
        _columnsTableRecentMessage.put("clientImageUrl", new g.y.s.c.a("clientImageUrl", "TEXT", false, 0, null, 1));
        _columnsTableRecentMessage.put("senderID", new g.y.s.c.a("senderID", "TEXT", false, 0, null, 1));
        final HashSet<g.y.s.c.b_2> _foreignKeysTableRecentMessage = new HashSet<g.y.s.c.b_2>(0);
        // One expected index, matching the unique clientID index created in createAllTables by
        // name, uniqueness and column.
        final HashSet<g.y.s.c.d> _indicesTableRecentMessage = new HashSet<g.y.s.c.d>(1);
        _indicesTableRecentMessage.add(new g.y.s.c.d("index_table_recent_message_clientID", true, Arrays.asList("clientID")));
        final g.y.s.c _infoTableRecentMessage = new g.y.s.c("table_recent_message", _columnsTableRecentMessage, _foreignKeysTableRecentMessage, _indicesTableRecentMessage);
        final g.y.s.c _existingTableRecentMessage = g.y.s.c.a(_db, "table_recent_message");
        if (! _infoTableRecentMessage.equals(_existingTableRecentMessage)) {
          return new i_2.b_2(false, "table_recent_message(com.pelverel.fling.data.entity.RecentMessage).\n"
                  + " Expected:\n" + _infoTableRecentMessage + "\n"
                  + " Found:\n" + _existingTableRecentMessage);
        }
        // Columns go into the map in declaration order with messageID last, though lookup is by
        // name, so order in the map does not matter.
        final HashMap<String, g.y.s.c.a> _columnsTableGroupMessage = new HashMap<String, g.y.s.c.a>(7);
        _columnsTableGroupMessage.put("content", new g.y.s.c.a("content", "TEXT", false, 0, null, 1));
        _columnsTableGroupMessage.put("imageUrl", new g.y.s.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsTableGroupMessage.put("senderID", new g.y.s.c.a("senderID", "TEXT", false, 0, null, 1));
        // The false flag here matches the missing NOT NULL on messageTime in the CREATE statement.
        _columnsTableGroupMessage.put("messageTime", new g.y.s.c.a("messageTime", "INTEGER", false, 0, null, 1));
        _columnsTableGroupMessage.put("senderImageUrl", new g.y.s.c.a("senderImageUrl", "TEXT", false, 0, null, 1));
        _columnsTableGroupMessage.put("senderName", new g.y.s.c.a("senderName", "TEXT", false, 0, null, 1));
        _columnsTableGroupMessage.put("messageID", new g.y.s.c.a("messageID", "TEXT", true, 1, null, 1));
        final HashSet<g.y.s.c.b_2> _foreignKeysTableGroupMessage = new HashSet<g.y.s.c.b_2>(0);
        final HashSet<g.y.s.c.d> _indicesTableGroupMessage = new HashSet<g.y.s.c.d>(0);
        final g.y.s.c _infoTableGroupMessage = new g.y.s.c("table_group_message", _columnsTableGroupMessage, _foreignKeysTableGroupMessage, _indicesTableGroupMessage);
        final g.y.s.c _existingTableGroupMessage = g.y.s.c.a(_db, "table_group_message");
        if (! _infoTableGroupMessage.equals(_existingTableGroupMessage)) {
          return new i_2.b_2(false, "table_group_message(com.pelverel.fling.model.GroupMessage).\n"
                  + " Expected:\n" + _infoTableGroupMessage + "\n"
                  + " Found:\n" + _existingTableGroupMessage);
        }
        // Reached only after all six tables compared equal.
        return new i_2.b_2(true, null);
      }
    }, "005b8e2e99fe817c528e3e80434e2e8b", "286757764a2e33f4cec5d0998046bc7a");
    // Context and database name come from the configuration; the name is passed on unchecked,
    // while a null context throws IllegalArgumentException before any helper is built.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured open helper factory must be the framework one
    Objects.requireNonNull((d) configuration.a);
    // The helper is built from the context, the name and the callback above, so the schema steps
    // defined in that callback belong to this helper.
    return new g.a0.a.g.c(_context, _name, _openCallback);
  }

  /**
   * Neither shadow tables nor views exist in this schema, so both maps are empty; the six names
   * given match the tables from createAllTables, and a new table must be listed here as well to be
   * included.
   */
  @Override
  public f_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "user_table","table_user_profile","table_comment","table_message","table_recent_message","table_group_message");
  }

  /**
   * Deletes all rows but keeps every table, its indices and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // assertNotMainThread is called before the open helper or any SQL is touched.
    super.assertNotMainThread();
    // The writable database from the open helper is wrapped in a new g.a0.a.g.a, which the DELETEs
    // and the cleanup below run through.
    final g.a0.a.b_2 _db = new g.a0.a.g.a(super.getOpenHelper().getWritableDatabase());
    try {
      // All six DELETEs share the transaction begun here; if one throws, setTransactionSuccessful
      // is skipped and control goes straight to endTransaction in finally.
      super.beginTransaction();
      ((g.a0.a.g.a) _db).g.execSQL("DELETE FROM `user_table`");
      ((g.a0.a.g.a) _db).g.execSQL("DELETE FROM `table_user_profile`");
      ((g.a0.a.g.a) _db).g.execSQL("DELETE FROM `table_comment`");
      ((g.a0.a.g.a) _db).g.execSQL("DELETE FROM `table_message`");
      ((g.a0.a.g.a) _db).g.execSQL("DELETE FROM `table_recent_message`");
      ((g.a0.a.g.a) _db).g.execSQL("DELETE FROM `table_group_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      ((g.a0.a.g.a) _db).d(new g.a0.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      g.a0.a.g.a sqliteDb = (g.a0.a.g.a) _db;
      if (!sqliteDb.b()) {
        sqliteDb.g.execSQL("VACUUM");
      }
    }
  }

  /**
   * A fast unlocked read returns an already built DAO; otherwise the monitor on this is taken and
   * the field checked again, so two threads racing here still build only one
   * MyProfileInfoDao_Impl, each constructed with this database.
   */
  @Override
  public MyProfileInfoDao getMyProfileInfoDao() {
    if (_myProfileInfoDao != null) {
      return _myProfileInfoDao;
    } else {
      synchronized(this) {
        if(_myProfileInfoDao == null) {
          _myProfileInfoDao = new MyProfileInfoDao_Impl(this);
        }
        return _myProfileInfoDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getMyProfileInfoDao; all six getters lock the same monitor, so
   * first calls to different getters wait on each other.
   */
  @Override
  public DatingUserProfileDao getDatingUserProfileDao() {
    if (_datingUserProfileDao != null) {
      return _datingUserProfileDao;
    } else {
      synchronized(this) {
        if(_datingUserProfileDao == null) {
          _datingUserProfileDao = new DatingUserProfileDao_Impl(this);
        }
        return _datingUserProfileDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building one CommentDao_Impl on first use.
   */
  @Override
  public CommentDao getCommentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building one MessageDao_Impl on first use.
   */
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building one RecentMessageDao_Impl on first use.
   */
  @Override
  public RecentMessageDao getRecentMessageDao() {
    if (_recentMessageDao != null) {
      return _recentMessageDao;
    } else {
      synchronized(this) {
        if(_recentMessageDao == null) {
          _recentMessageDao = new RecentMessageDao_Impl(this);
        }
        return _recentMessageDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building one GroupMessageDao_Impl on first use.
   */
  @Override
  public GroupMessageDao getGroupMessageDao() {
    if (_groupMessageDao != null) {
      return _groupMessageDao;
    } else {
      synchronized(this) {
        if(_groupMessageDao == null) {
          _groupMessageDao = new GroupMessageDao_Impl(this);
        }
        return _groupMessageDao;
      }
    }
  }
}
