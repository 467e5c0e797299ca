/*
 * Checks the Room DAOs against a fresh database per test: writes go through background because
 * Room rejects main-thread work, Rx reads are either moved to the io scheduler or blocked on
 * inside background, and LiveData or paged reads are waited on with await, which runs the main
 * looper.
 */
package com.pelverel.fling.data.dao;

import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.EmptyResultSetException;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;

import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
  private FlingoDatabase db;

  @Before
  public void open() throws Exception {
    // Each test gets a new database singleton, so rows never carry over between tests.
    db = freshDatabase();
  }

  @After
  public void close() throws Exception {
    // Lets queued writes finish and closes the file before the next test opens its own.
    forgetDatabase();
  }

  /**
   * Waits, for up to about 10 s, until the paged list reports exactly size items, then copies it;
   * a size of 0 therefore asserts an empty result.
   */
  private static <T> List<T> page(DataSource.Factory<Integer, T> factory, int size)
      throws InterruptedException {
    PagedList<T> list = await(new LivePagedListBuilder<>(factory, 10).build(),
        l -> l != null && l.size() == size);
    return new ArrayList<>(list);
  }

  /**
   * The pushed id is derived from the user id, so b gives push-b, which the pushed-id lookup below
   * relies on.
   */
  private static UserProfile profile(String id, String city, String status, int age, long time) {
    UserProfile p = new UserProfile();
    p.setDatingUserID(id);
    p.setPushedID("push-" + id);
    p.setTimeCityName(city);
    p.setAccountStatus(status);
    p.setDatingUserAge(age);
    p.setDatingUserProfileUrl("http://img/" + id);
    p.setTime(time);
    return p;
  }

  @Test
  public void datingUserProfiles() throws Exception {
    DatingUserProfileDao dao = db.getDatingUserProfileDao();
    // A Maybe with no row completes empty, so blockingGet gives null.
    assertNull(background(() -> dao.getUserProfileByIDMayBe("a").blockingGet()));
    // subscribeOn moves the query onto the io scheduler, off the main thread.
    assertEquals(0, (int) dao.getDatingProfileCount().subscribeOn(Schedulers.io()).blockingGet());
    background(() -> {
      dao.insertLoggedINUser(profile("a", "paris", "active", 25, 1));
      dao.insertLoggedINUser(profile("a", "rome", "active", 25, 1)); // OR IGNORE: first row stays
      dao.insertLoggedINUser(profile("b", "rome", "active", 40, 3));
      dao.insertLoggedINUser(profile("c", "near_by", "active", 20, 2));
      dao.insertLoggedINUser(profile("d", "rome", "blocked", 20, 4));
    });
    assertEquals("paris", background(() -> dao.getUserProfileByIDMayBe("a").blockingGet()).getTimeCityName());
    assertEquals("b", background(() -> dao.getUserProfileMayBeByPushedID("push-b").blockingGet()).getDatingUserID());
    // Four rows, not five: the second insert for a was ignored.
    assertEquals(4, (int) dao.getDatingProfileCount().subscribeOn(Schedulers.io()).blockingGet());
    // feed: not near_by, status in the list, age at most 30, newest first
    List<UserProfile> feed = page(dao.getDatingUserProfileList("near_by", Arrays.asList("active", "new"), 30), 1);
    // Trace: b fails on age 40 over 30, c is near_by, and d's status blocked is not in the list,
    // which leaves only a.
    assertEquals("a", feed.get(0).getDatingUserID());
    // Only the city is filtered here: of a (time 1), b (3) and d (4), d is newest, blocked or not.
    assertEquals("d", background(() -> dao.getDatingUserProfileLatestTime("near_by").blockingGet()).getDatingUserID());

    await(dao.getDatingUserProfileByID("a"), p -> p != null);
    background(() -> {
      dao.incrementLikeCount(7, "a");
      dao.updateImageUrl("a", "http://img/new");
    });
    // The URL predicate waits for the write; the like count read with it shows a went from 0 to 7,
    // while b stays 0.
    UserProfile a = await(dao.getDatingUserProfileByID("a"), p -> "http://img/new".equals(p.getDatingUserProfileUrl()));
    assertEquals(7, a.getLikeCount());
    assertEquals(0, background(() -> dao.getUserProfileByIDMayBe("b").blockingGet()).getLikeCount());
    // Read twice, the same row is one profile in a set; a profile with no id yet is another.
    UserProfile again = background(() -> dao.getUserProfileByIDMayBe("a").blockingGet());
    // Two separate reads of one row make one set element, so equals and hashCode agree across
    // instances.
    assertEquals(1, new HashSet<>(Arrays.asList(a, again)).size());
    assertFalse(new UserProfile().equals(a));

    background(() -> dao.deleteUserLocally("a"));
    // Once the row is gone the LiveData emits null.
    assertNull(await(dao.getDatingUserProfileByID("a"), p -> p == null));
  }

  @Test
  public void messagesOfOneConversationInBothDirections() throws Exception {
    MessageDao dao = db.getMessageDao();
    background(() -> {
      dao.insertChat(message("m1", "me", "you", 1, "hi"));
      dao.insertChat(message("m2", "you", "me", 2, "hello"));
      // m3 goes to a third user, so it stays out of the me-you conversation.
      dao.insertChat(message("m3", "me", "other", 3, "elsewhere"));
      dao.insertChat(message("m1", "me", "you", 1, "hi again")); // replaces m1
    });
    // Both directions, newest first: hello at time 2, then the replaced m1 at time 1.
    List<Message> chat = page(dao.getPagedConversation("me", "you"), 2);
    assertEquals("hello", chat.get(0).getContent());
    assertEquals("hi again", chat.get(1).getContent());

    // The ids are in the reverse order of the query, yet the me-you pair is cleared while m3
    // survives.
    background(() -> dao.deleteConversation("you", "me"));
    assertEquals(1, page(dao.getPagedConversation("me", "other"), 1).size());
    page(dao.getPagedConversation("me", "you"), 0);
  }

  private static Message message(String id, String from, String to, long time, String text) {
    Message m = new Message();
    m.setPushedID(id);
    m.setSenderID(from);
    m.setReceiverID(to);
    m.setTime(time);
    m.setContent(text);
    return m;
  }

  @Test
  public void ownProfile() throws Exception {
    MyProfileInfoDao dao = db.getMyProfileInfoDao();
    try {
      // blockingGet rethrows the Single's error directly, so the Room exception is caught
      // unwrapped here.
      dao.getCurrentUserMayBe().subscribeOn(Schedulers.io()).blockingGet();
      throw new AssertionError("an empty table has no current user");
    } catch (EmptyResultSetException expected) {
      // the Single fails when user_table is empty
    }
    // getMyProfile is a Maybe: no row gives null rather than an error.
    assertNull(dao.getMyProfile("me").subscribeOn(Schedulers.io()).blockingGet());
    MyProfile me = new MyProfile();
    me.setDatingUserID("me");
    me.setDatingUserName("Ann");
    background(() -> dao.insert(me));
    assertEquals("Ann", dao.getCurrentUserMayBe().subscribeOn(Schedulers.io()).blockingGet().getDatingUserName());
    assertEquals("me", dao.getMyProfile("me").subscribeOn(Schedulers.io()).blockingGet().getDatingUserID());

    await(dao.getCurrentUser("me"), p -> p != null);
    // updateMyName takes no id; with one row stored, that row is renamed.
    background(() -> dao.updateMyName("Bea"));
    await(dao.getCurrentUser("me"), p -> "Bea".equals(p.getDatingUserName()));
    // After deleteAll the current-user LiveData emits null.
    background(() -> dao.deleteAll());
    assertNull(await(dao.getCurrentUser("me"), p -> p == null));
  }

  @Test
  public void recentConversationsOnePerClient() throws Exception {
    RecentMessageDao dao = db.getRecentMessageDao();
    background(() -> {
      dao.insert(recent("me", "you", "first"));
      dao.insert(recent("me", "other", "hey"));
      dao.insert(recent("me", "you", "latest")); // same client: replaces and moves to the top
    });
    // Two rows, because the second you message replaced the first.
    List<RecentMessage> list = page(dao.getRecentMessageList(), 2);
    assertEquals("latest", list.get(0).getRecentMessage());
    // the Impl takes the client first, then the own id
    assertEquals("latest", background(() -> dao.getRecentMessage("you", "me").blockingGet()).getRecentMessage());
    // Text first, then the client, then the own id.
    background(() -> dao.updateRecentMessage("new text", "other", "me"));
    assertEquals("new text", background(() -> dao.getRecentMessage("other", "me").blockingGet()).getRecentMessage());
    // Deletes the you conversation, with the own id second as in the read.
    background(() -> dao.deleteRecentMessage("you", "me"));
    try {
      background(() -> dao.getRecentMessage("you", "me").blockingGet());
      throw new AssertionError("the conversation was deleted");
    } catch (java.util.concurrent.ExecutionException expected) {
      assertTrue(expected.getCause() instanceof EmptyResultSetException);
    }
  }

  private static RecentMessage recent(String me, String client, String text) {
    RecentMessage r = new RecentMessage();
    r.setMyDatingUserID(me);
    r.setClientID(client);
    r.setRecentMessage(text);
    return r;
  }

  @Test
  public void commentsOfAConfession() throws Exception {
    CommentDao dao = db.getCommentDao();
    background(() -> {
      dao.insert(comment("c1", "x", "nice"));
      // The same comment id c1 again, so the row is replaced and x keeps one comment.
      dao.insert(comment("c1", "x", "edited"));
      dao.insert(comment("c2", "y", "other"));
    });
    List<Comment> x = await(dao.getCommentForCurrentConfession("x"), l -> l.size() == 1);
    assertEquals("edited", x.get(0).comment);
    background(() -> dao.deleteByConfessionID("x"));
    await(dao.getCommentForCurrentConfession("x"), List::isEmpty);
    // Accepts the first emission; deleting x left y's comment in place.
    assertEquals(1, await(dao.getCommentForCurrentConfession("y"), l -> true).size());
  }

  private static Comment comment(String id, String confession, String text) {
    Comment c = new Comment();
    c.commentID = id;
    c.confessionID = confession;
    c.comment = text;
    return c;
  }

  @Test
  public void groupMessagesNewestFirstUntimedLast() throws Exception {
    GroupMessageDao dao = db.getGroupMessageDao();
    background(() -> {
      dao.insertGroupMessage(group("g1", new Date(1000)));
      dao.insertGroupMessage(group("g2", null));
      dao.insertGroupMessage(group("g3", new Date(3000)));
    });
    // Newest time first, g3 then g1, and g2 with no time sorts last.
    List<GroupMessage> list = page(dao.getPagedGroupConversation(), 3);
    assertEquals("g3", list.get(0).messageID);
    assertEquals(1000, list.get(1).messageTime.getTime());
    assertNull(list.get(2).messageTime);
  }

  private static GroupMessage group(String id, Date time) {
    GroupMessage g = new GroupMessage();
    g.messageID = id;
    g.content = "text " + id;
    g.messageTime = time;
    return g;
  }
}
