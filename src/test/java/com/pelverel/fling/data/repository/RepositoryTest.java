/*
 * Checks that ChatRepository turns each FirebaseCallBack call into rows in the right local tables
 * or preferences, and that UserProfileBoundaryCallBack fills a paged people list from the server.
 * Every test starts with a fresh server, a fresh database and the partner gender preference set to
 * Female, and signs out and forgets the database afterwards. Repository writes run on
 * BaseRepository.DISK_IO and server answers on the main looper, so settle() alternates between the
 * two before the table contents are read with value().
 */
package com.pelverel.fling.data.repository;

import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.freshServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.core.data.repository.BaseRepository;
import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import app.shared.core.prefs.AppPreferences;
import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;
import shared.fling.core.repository.ChatRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.data.data_source.UserProfileBoundaryCallBack;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private FlingoDatabase db;

  @Before
  public void open() throws Exception {
    freshServer();
    db = freshDatabase();
    // Every profile built here is Female and is placed on the server under users/Female.
    new AppPreferences(app).sharedPreferences.edit()
        .putString(AppPreferences.KEY_PARTNER_GENDER, "Female").apply();
  }

  @After
  public void close() throws Exception {
    // Signing out keeps a user created in this test from being signed in during the next one.
    FirebaseAuth.getInstance().signOut();
    forgetDatabase();
  }

  private static UserProfile profile(String id, long time) {
    UserProfile p = new UserProfile();
    p.setDatingUserID(id);
    // Pushed IDs are the dating user ID with a leading "-", so "-a" and "-y" below refer to
    // profiles a and y.
    p.setPushedID("-" + id); // as server push keys begin
    p.setDatingUserName("name-" + id);
    p.setDatingUserGender("Female");
    p.setDatingUserProfileUrl("http://img/" + id);
    p.setTimeCityName("Unknown");
    p.setAccountStatus("active");
    p.setDatingUserAge(30);
    p.setTime(time);
    return p;
  }

  private static void onServer(UserProfile p) {
    // The server path is users, Female, then the pushed ID; the nearby lookups below use that key.
    FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference()
        .q("users").q("Female").q(p.getPushedID()).u(p);
  }

  /** Lets the local writes and the server's answers (main looper) run until all have landed. */
  private static void settle() throws InterruptedException {
    // Four rounds give chains of the form local write, server read, answer, further write time to
    // finish; each round waits until a task submitted to DISK_IO now has run, then drains the main
    // looper.
    for (int i = 0; i < 4; i++) {
      CountDownLatch written = new CountDownLatch(1);
      BaseRepository.DISK_IO.execute(written::countDown);
      written.await();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The first column of the first row, or null when there is none. */
  private String value(String sql, Object... args) throws Exception {
    // Room refuses queries on the main thread unless that is allowed, so the query runs through
    // TestSupport.background.
    return background(() -> {
      try (Cursor c = db.query(new SimpleSQLiteQuery(sql, args))) {
        // Values come back as text, so numeric columns are compared as strings such as "1" and
        // "77".
        return c.moveToFirst() ? c.getString(0) : null;
      }
    });
  }

  @Test
  public void callBacksLandInTheirTables() throws Exception {
    String me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@x.io", "secret")
        .q().getUser().getUid();
    ChatRepository repository = new ChatRepository(app);
    // z exists only on the server, so the liker fetch for z below has to go to the server.
    onServer(profile("z", 5));

    FetchEntry match = new FetchEntry();
    match.setMatch(true);
    match.setMatchTime(77);
    // A match entry with match time 77 stores the profile as matched, with isMatched 1 and
    // matchedTime 77.
    repository.insertUserProfileLocalDB(profile("a", 1), match);
    repository.insertNearByUser(profile("n", 2));
    settle();
    assertEquals("1", value("SELECT isMatched FROM table_user_profile WHERE datingUserID=?", "a"));
    assertEquals("77", value("SELECT matchedTime FROM table_user_profile WHERE datingUserID=?", "a"));
    assertEquals("-n", value("SELECT pushedID FROM table_user_profile WHERE datingUserID=?", "n"));

    // A liker or match already stored is marked; one not stored is fetched from the server.
    FetchEntry liker = new FetchEntry();
    liker.setMe(true);
    liker.setClientDatingUserID("n");
    liker.setLikeTime(55);
    repository.onLikerFetched(liker);
    FetchEntry newLiker = new FetchEntry();
    newLiker.setMe(true);
    newLiker.setClientDatingUserID("z");
    newLiker.setLikeTime(66);
    repository.onLikerFetched(newLiker);
    FetchEntry matched = new FetchEntry();
    matched.setMatch(true);
    matched.setClientDatingUserID("n");
    matched.setMatchTime(88);
    repository.onMatchedFetched(matched);
    repository.onNearByUserFetched("-a");
    settle();
    assertEquals("55", value("SELECT likeTime FROM table_user_profile WHERE datingUserID=? AND isLiker=1", "n"));
    assertEquals("88", value("SELECT matchedTime FROM table_user_profile WHERE datingUserID=? AND isMatched=1", "n"));
    assertEquals("66", value("SELECT likeTime FROM table_user_profile WHERE datingUserID=? AND isLiker=1", "z"));
    assertEquals("near_by", value("SELECT timeCityName FROM table_user_profile WHERE datingUserID=?", "a"));
    // After the server is reset only y exists there; the nearby fetch by "-y" stores y locally
    // tagged "near_by".
    freshServer();
    onServer(profile("y", 6));
    repository.onNearByUserFetched("-y");
    settle();
    assertEquals("near_by", value("SELECT timeCityName FROM table_user_profile WHERE datingUserID=?", "y"));
    // The feed stores a person untagged just before the nearby fetch hands her in tagged.
    repository.insertUserProfileLocalDB(profile("w", 7), new FetchEntry());
    UserProfile nearBy = profile("w", 7);
    nearBy.setTimeCityName("near_by");
    // The tagged copy arrives second for the same ID, and the stored row must keep the "near_by"
    // tag.
    repository.insertUserProfileLocalDB(nearBy, new FetchEntry());
    settle();
    assertEquals("near_by", value("SELECT timeCityName FROM table_user_profile WHERE datingUserID=?", "w"));

    Message message = new Message();
    message.setPushedID("m1");
    message.setContent("hi");
    repository.insertMessage(message);
    // The server record names the receiver as senderID and the sender as receiverID.
    RecentMessage2 recent = new RecentMessage2();
    recent.setSenderID("z");
    recent.setReceiverID(me);
    recent.setMessage("hello");
    recent.setName("name-z");
    repository.insertRecentMessageFirebase(recent);
    Comment comment = new Comment();
    comment.commentID = "c1";
    repository.insertComment(comment);
    GroupMessage groupMessage = new GroupMessage();
    groupMessage.messageID = "g1";
    groupMessage.messageTime = new Date(9);
    repository.insertGroupMessage(groupMessage);
    repository.insertPushedID("my-push");
    settle();
    assertEquals("hi", value("SELECT content FROM table_message WHERE pushedID=?", "m1"));
    assertEquals("z", value("SELECT clientID FROM table_recent_message WHERE myDatingUserID=? AND senderID=?", me, me));
    assertEquals("c1", value("SELECT commentID FROM table_comment"));
    assertEquals("9", value("SELECT messageTime FROM table_group_message WHERE messageID=?", "g1"));
    // The pushed ID goes to preferences under KEY_MY_PUSHED_ID, not to a table.
    assertEquals("my-push", repository.preferences.getString(AppPreferences.KEY_MY_PUSHED_ID, ""));

    // A returning user's server profile becomes the own record; the login data stays.
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    mine.setLoginMethod(2);
    background(() -> db.getMyProfileInfoDao().insert(mine));
    UserProfile fromServer = profile(me, 3);
    fromServer.setAboutMe("about");
    repository.updateMyProfileFromServer(fromServer);
    // The new image URL must overwrite the profile URL the server copy brought in.
    repository.updateImageURLLocal("http://img/new");
    settle();
    MyProfile stored = background(() -> db.getMyProfileInfoDao().getMyProfile(me).blockingGet());
    assertEquals("name-" + me, stored.getDatingUserName());
    assertEquals("about", stored.getAboutMe());
    assertEquals(2, stored.getLoginMethod());
    assertEquals("http://img/new", stored.getDatingUserProfileUrl());
  }

  @Test
  public void boundaryCallbackFillsThePeopleListFromTheServer() throws Exception {
    for (int i = 1; i <= 12; i++) {
      // %02d gives p01 to p12, with times 1 to 12 matching the numbers.
      onServer(profile(String.format("p%02d", i), i));
    }
    // A page size of 10 is smaller than the 12 profiles, so filling the list takes more than one
    // server load.
    PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).build();
    LiveData<PagedList<UserProfile>> people = new LivePagedListBuilder<>(
        db.getDatingUserProfileDao().getDatingUserProfileList("near_by", Collections.singletonList("active"), 100),
        config).setBoundaryCallback(new UserProfileBoundaryCallBack(app)).build();
    // The empty list asks for the server's newest ten, and the list's end for the older ones.
    PagedList<UserProfile> all = await(people, list -> list.size() == 12);
    // The newest profile, p12, comes first and the oldest, p01, last.
    assertEquals("p12", all.get(0).getDatingUserID());
    assertEquals("p01", all.get(11).getDatingUserID());
  }
}
