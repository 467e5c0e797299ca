/*
 * Checks the database's schema version and migrations: a new file opens at version 7 and reopens
 * cleanly, a version 6 file with the group table dropped is upgraded with its rows kept, and a
 * hand-built version 1 file migrates to 7 with new columns defaulted and its people still reaching
 * the feed.
 */
package com.pelverel.fling.data.database;

import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.PagedList;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.fling.core.model.GroupMessage;

import com.pelverel.fling.data.entity.UserProfile;
import dating.app.core.viewmodel.ProfileViewModel;

import java.io.File;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlingoDatabaseTest {

  @After
  public void tearDown() throws Exception {
    // Closes and forgets the singleton, so the next test starts from a new open.
    forgetDatabase();
  }

  private static int version(FlingoDatabase db) throws Exception {
    // Reads the SQLite user_version through Room's open helper, off the main thread.
    return background(() -> db.getOpenHelper().getWritableDatabase().getVersion());
  }

  @Test
  public void freshDatabaseIsCreatedAtVersion7AndValidates() throws Exception {
    FlingoDatabase db = freshDatabase();
    assertEquals(7, version(db));
    // a second open of the same file runs the schema validation against what the first created
    forgetDatabase();
    db = FlingoDatabase.getDatabase(RuntimeEnvironment.getApplication());
    assertEquals(7, version(db));
    FlingoDatabase open = db;
    // Empties every table, run off the main thread as Room requires.
    background(() -> open.clearAllTables());
  }

  @Test
  public void version6DatabaseGainsTheGroupTable() throws Exception {
    FlingoDatabase db = freshDatabase();
    // Raw handle to the same file, used below to roll the schema back.
    SupportSQLiteDatabase sql = background(() -> db.getOpenHelper().getWritableDatabase());
    UserProfile kept = new UserProfile();
    kept.setDatingUserID("u1");
    // A row stored first shows that the migration keeps existing data.
    background(() -> db.getDatingUserProfileDao().insertLoggedINUser(kept));
    sql.execSQL("DROP TABLE table_group_message");
    // Dropping the table and lowering user_version make the file look like version 6.
    sql.setVersion(6);
    // Closing and forgetting force the next getDatabase to reopen the file and run the 6 to 7
    // migration.
    forgetDatabase();

    FlingoDatabase upgraded = FlingoDatabase.getDatabase(RuntimeEnvironment.getApplication());
    assertEquals(7, version(upgraded));
    assertEquals("u1", background(() -> upgraded.getDatingUserProfileDao()
        .getUserProfileByIDMayBe("u1").blockingGet().getDatingUserID()));
    GroupMessage message = new GroupMessage();
    message.messageID = "g1";
    message.setTime(new Date(5));
    // Inserting shows that the recreated group table accepts rows.
    background(() -> upgraded.getGroupMessageDao().insertGroupMessage(message));
  }

  @Test
  public void version1DatabaseMigratesThroughEveryStep() throws Exception {
    // The path getDatabase opens, so the hand-built file below is the one Room finds.
    File file = RuntimeEnvironment.getApplication().getDatabasePath("confession_db");
    file.getParentFile().mkdirs();
    // Plain SQLite, not Room, so the version 1 schema is written exactly as given.
    SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
    v1.execSQL("CREATE TABLE user_table (uid TEXT NOT NULL, password TEXT, googleToken TEXT, time INTEGER NOT NULL, datingUserProfileUrl TEXT, datingUserAge INTEGER NOT NULL, datingUserGender TEXT, datingUserEmail TEXT, datingUserName TEXT, datingUserPhoneNumber TEXT, pushedID TEXT, cityName TEXT, loginMethod INTEGER NOT NULL, PRIMARY KEY(uid))");
    v1.execSQL("CREATE TABLE table_user_profile (cid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, datingUserID TEXT, time INTEGER NOT NULL, datingUserProfileUrl TEXT, datingUserAge INTEGER NOT NULL, datingUserGender TEXT, datingUserEmail TEXT, datingUserName TEXT, likeCount INTEGER NOT NULL, datingUserPhoneNumber TEXT, isLikedByCurrentUser INTEGER NOT NULL, pushedID TEXT, datingUserCityName TEXT, timeCityName TEXT, is_off_line_user INTEGER NOT NULL)");
    v1.execSQL("CREATE UNIQUE INDEX index_table_user_profile_datingUserID ON table_user_profile (datingUserID)");
    v1.execSQL("CREATE TABLE table_comment (commentID TEXT NOT NULL, comment TEXT, authorAge INTEGER NOT NULL, authorGender INTEGER NOT NULL, time INTEGER NOT NULL, confessionID TEXT, PRIMARY KEY(commentID))");
    v1.execSQL("CREATE TABLE table_message (pushedID TEXT NOT NULL, content TEXT, time INTEGER NOT NULL, senderID TEXT, receiverID TEXT, imageUrl TEXT, isRead INTEGER NOT NULL, PRIMARY KEY(pushedID))");
    v1.execSQL("CREATE TABLE table_recent_message (cid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, myDatingUserID TEXT, clientID TEXT, recentMessage TEXT, clientClientName TEXT, clientImageUrl TEXT, senderID TEXT)");
    // One own-user row and one person row, to trace through the migrations.
    v1.execSQL("INSERT INTO user_table (uid, time, datingUserAge, loginMethod) VALUES ('me', 1, 30, 2)");
    v1.execSQL("INSERT INTO table_user_profile (datingUserID, time, datingUserProfileUrl, datingUserAge, likeCount, isLikedByCurrentUser, timeCityName, is_off_line_user) VALUES ('bea', 1, 'file:///bea.jpg', 24, 0, 0, 'Unknown', 0)");
    // Marks the file as version 1, so opening it must upgrade it to 7.
    v1.setVersion(1);
    v1.close();

    forgetDatabase();
    FlingoDatabase db = FlingoDatabase.getDatabase(RuntimeEnvironment.getApplication());
    assertEquals(7, version(db));
    // Both columns are absent in version 1, so their values show what the migrations filled in.
    Cursor row = background(() -> db.query("SELECT aboutMe, currentUserLatitude FROM user_table", null));
    row.moveToFirst();
    // Empty text for aboutMe and 0.0 for the latitude.
    assertEquals("", row.getString(0));
    assertEquals(0.0, row.getDouble(1), 0);
    row.close();
    // The people stored before the upgrade still reach the feed.
    PagedList<UserProfile> feed = await(new ProfileViewModel(RuntimeEnvironment.getApplication()).peopleList, list -> !list.isEmpty());
    assertEquals("bea", feed.get(0).getDatingUserID());
  }
}
