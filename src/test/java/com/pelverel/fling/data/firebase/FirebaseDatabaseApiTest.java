/*
 * Drives FirebaseDatabaseApi under Robolectric against the server that freshServer resets before
 * every test, with a Recorder set as the api's callback so each test can check what the api handed
 * back. Listener results are posted to the main looper, so each call is followed by idle before
 * anything is checked. Server state is read back through server(), which attaches a one-off
 * listener and drains the looper itself. The tests cover chat messages, likes and matches,
 * blocking, posting and fetching profiles, and the nearby search that widens round by round.
 */
package com.pelverel.fling.data.firebase;

import static com.pelverel.fling.TestSupport.freshServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import b.d.a.e.PhotoTip;
import b.g.d.q.b_2;
import b.g.d.q.c;
import b.g.d.q.d;
import b.g.d.q.t_2;

import com.google.firebase.database.core.Repo;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.chat.MessageActivity;

import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDatabaseApiTest {
  /**
   * JUnit builds a new test instance for each test method, so the api and the recorder start empty
   * every time.
   */
  private final FirebaseDatabaseApi api = new FirebaseDatabaseApi();
  private final Recorder got = new Recorder();

  @Before
  public void setUp() {
    freshServer();
    // The callback is set after freshServer so that nothing left over from an earlier test reaches
    // this recorder.
    api.setFirebaseCallBack(got);
  }

  /** Records what FirebaseDatabaseApi hands to its callback. */
  private static class Recorder implements FirebaseDatabaseApi.FirebaseCallBack {
    /**
     * Each list fills in call order, and tests pick results by index, so the order of calls and
     * idles inside a test decides what lands where.
     */
    final List<Message> messages = new ArrayList<>();
    final List<UserProfile> profiles = new ArrayList<>();
    final List<FetchEntry> entries = new ArrayList<>();
    final List<String> pushedIds = new ArrayList<>();
    final List<String> nearBy = new ArrayList<>();

    /**
     * Profile fetches add to entries as well as to profiles, so entries mixes liker, match and
     * profile results; entries.get(1) in the profile test is the entry from the second fetch.
     */
    @Override public void insertUserProfileLocalDB(UserProfile profile, FetchEntry entry) {
      profiles.add(profile);
      entries.add(entry);
    }
    @Override public void insertMessage(Message message) {
      messages.add(message);
    }
    @Override public void onLikerFetched(FetchEntry entry) {
      entries.add(entry);
    }
    @Override public void onMatchedFetched(FetchEntry entry) {
      entries.add(entry);
    }
    @Override public void insertPushedID(String pushedId) {
      pushedIds.add(pushedId);
    }
    @Override public void onNearByUserFetched(String id) {
      nearBy.add(id);
    }
    @Override public void insertRecentMessageFirebase(RecentMessage2 recent) {}
    @Override public void insertComment(Comment comment) {}
    @Override public void insertGroupMessage(GroupMessage message) {}
    @Override public void updateMyProfileFromServer(UserProfile profile) {}
    @Override public void updateImageURLLocal(String url) {}
    @Override public void insertPhotoTip(PhotoTip tip) {}
    @Override public void insertNearByUser(UserProfile profile) {}
  }

  /**
   * Runs every task queued on the main looper, including tasks those tasks queue; without it no
   * listener result would have arrived before the asserts.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static d ref(String path) {
    // The whole slash-separated path is passed to q in a single call.
    return FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q(path);
  }

  /** The server's value under the app's root, read through a single-value listener. */
  private static Object server(String path) {
    // The "unread" starting value lets a listener that never fired be told apart from a node that
    // is absent, which reads as null.
    Object[] value = {"unread"};
    ref(path).b(new t_2() {
      @Override public void onDataChange(b_2 snapshot) {
        // A node with children comes back as a Map, which server(path, child) depends on; numbers
        // come back as Long, hence 1L and 0L in the asserts.
        value[0] = snapshot.a_4.g.getValue();
      }
      @Override public void onCancelled(c error) {}
    });
    idle();
    return value[0];
  }

  private static Object server(String path, String child) {
    // A missing node makes the get throw NullPointerException, and a leaf value makes the cast
    // fail, so use this only where the node holds children.
    return ((Map<?, ?>) server(path)).get(child);
  }

  private static UserProfile profile(String id, String name, String gender) {
    UserProfile profile = new UserProfile();
    profile.setDatingUserID(id);
    profile.setDatingUserName(name);
    profile.setDatingUserGender(gender);
    // The URL is built from the id, so the second like in the match test hands its listener "urlB"
    // for the profile with id B.
    profile.setDatingUserProfileUrl("url" + id);
    return profile;
  }

  private static MyProfile me(String id, String name, String pushedId) {
    MyProfile me = new MyProfile();
    me.setDatingUserID(id);
    me.setDatingUserName(name);
    me.setPushedID(pushedId);
    me.setDatingUserProfileUrl("url" + id);
    return me;
  }

  /**
   * The longitude stays 90.4 for every posted profile, so only the latitude moves people apart;
   * the value returned is the newest ID the api passed to insertPushedID for this post.
   */
  private String post(UserProfile profile, double latitude) {
    profile.setDatingUserLatitude(latitude);
    profile.setDatingUserLongitude(90.4);
    api.postUserProfileInServer(profile, profile.getDatingUserGender(), "", "");
    idle();
    return got.pushedIds.get(got.pushedIds.size() - 1);
  }

  @Test
  public void sendMessageWritesBothCopiesTheNotificationAndBothRecentRows() {
    UserProfile bea = profile("B", "Bea", "Female");
    bea.setPushedID("pB");
    MyProfile ann = me("A", "Ann", "pA");
    Message message = new Message();
    message.setContent("hi");
    message.setTime(5);
    api.sendMessageFirebase(message, bea, ann);
    idle();

    // The key is read from the message object after sending, because the api sets its pushed ID
    // there.
    String key = message.getPushedID();
    assertEquals(Arrays.asList(message), got.messages);
    assertEquals("hi", server("Message/A_B/" + key, "a"));
    // Both conversation paths, A_B and B_A, must hold identical records under the same key.
    assertEquals(server("Message/A_B/" + key), server("Message/B_A/" + key));
    assertEquals("Ann", server("Notification/B/" + key, "b"));
    assertEquals("A", server("Notification/B/" + key, "c"));
    assertEquals("Bea", server("recent_message/A/pB", "name"));
    assertEquals("Ann", server("recent_message/B/pA", "name"));
    // Reading the conversation back adds a second message to the recorder after the one from
    // sending, so the copy from the server sits at index 1.
    api.getConversationFromServerInitially("B", "A");
    idle();
    assertEquals("hi", got.messages.get(1).getContent());
    assertEquals(key, got.messages.get(1).getPushedID());

    // Without my pushed ID the message only goes to the local store, under a random ID.
    Message local = new Message();
    local.setContent("offline");
    // With a null pushed ID for the sender the message reaches the recorder, at index 2, yet
    // Message/A_B still has only the single earlier entry.
    api.sendMessageFirebase(local, bea, me("A", "Ann", null));
    idle();
    assertEquals(local, got.messages.get(2));
    assertEquals(1, ((Map<?, ?>) server("Message/A_B")).size());
  }

  @Test
  public void aMutualLikeWritesTheMatchAndTellsTheCaller() {
    ref("users/Male/pA").u(profile("A", "Ann", "Male"));
    ref("users/Female/pB").u(profile("B", "Bea", "Female"));
    List<String> matched = new ArrayList<>();
    FirebaseDatabaseApi.performLikeUnlikeEvent(true, "B", "pB", "Female", me("A", "Ann", "pA"),
        (id, url) -> matched.add(id + " " + url));
    idle();
    // After one like the counter h on Bea's node is 1, and no Match node exists because only one
    // side has liked.
    assertEquals(1L, server("users/Female/pB/h"));
    assertEquals("A", server("likeInfo/B/pA", "c"));
    assertTrue(server("likeInfo/B/pA", "d") instanceof Long);
    assertEquals("Ann", server("likeNotification/B/pA", "a"));
    assertNull(server("Match"));

    // Bea liking Ann back completes the pair: the listener is called once, with "A" and Bea's URL
    // "urlB", and Match is written under both users.
    FirebaseDatabaseApi.performLikeUnlikeEvent(true, "A", "pA", "Male", me("B", "Bea", "pB"),
        (id, url) -> matched.add(id + " " + url));
    idle();
    assertEquals(Arrays.asList("A urlB"), matched);
    assertEquals("A", server("Match/B/pA", "c"));
    assertEquals("B", server("Match/A/pB", "c"));
    assertEquals("Bea", server("MatchNotification/A/pB", "a"));
    api.getMatchInitially("A");
    api.getLikerInitially("B");
    idle();
    // Index 0 comes from getMatchInitially("A") and points at B; index 1 comes from
    // getLikerInitially("B") and points at A, in the order the two calls were made before the
    // shared idle.
    assertTrue(got.entries.get(0).isMatch());
    assertEquals("B", got.entries.get(0).getClientDatingUserID());
    assertEquals("A", got.entries.get(1).getClientDatingUserID());

    // Taking the like back lowers the counter and removes the like record.
    FirebaseDatabaseApi.performLikeUnlikeEvent(false, "B", "pB", "Female", me("A", "Ann", "pA"), null);
    idle();
    assertEquals(0L, server("users/Female/pB/h"));
    assertNull(server("likeInfo/B/pA"));
  }

  @Test
  public void blockAndUnblockReportOnlyWhatTheWriteDid() {
    List<String> heard = new ArrayList<>();
    // The subclass records both block callbacks in the order they arrive, so the final list checks
    // order as well as content.
    MessageActivity chat = new MessageActivity() {
      @Override public void onBlockStatusChanged(boolean isBlock, boolean isSuccess) {
        heard.add(isBlock + " " + isSuccess);
      }
      @Override public void setBlockedStatus(boolean blocked) {
        heard.add("blocked " + blocked);
      }
    };
    UserProfile bea = profile("B", "Bea", "Female");
    api.blockOrUnBlockDatingUser(bea, true, "A", chat);
    idle();
    assertEquals(true, server("blocked_user/A/B"));
    // checkIsBlocked has no idle of its own; its "blocked true" arrives during the next idle,
    // ahead of the unblock result "false true".
    api.checkIsBlocked(bea, chat, "A");
    api.blockOrUnBlockDatingUser(bea, false, "A", chat);
    idle();
    // Unblocking leaves no blocked_user node at all, not an empty or false entry.
    assertNull(server("blocked_user"));

    // A refused write is reported as a failure only.
    Repo.denyWrites("new/blocked_user");
    api.blockOrUnBlockDatingUser(bea, true, "A", chat);
    idle();
    assertNull(server("blocked_user"));
    assertEquals(Arrays.asList("true true", "blocked true", "false true", "true false"), heard);
  }

  @Test
  public void aPostedProfileIsFoundByIdByPushedIdAndByTime() {
    String key = post(profile("A", "Ann", "Male"), 23.8);
    // The stored record holds its own key under j, the status "active" under w and a Long under b.
    assertEquals(key, server("users/Male/" + key, "j"));
    assertEquals("active", server("users/Male/" + key, "w"));
    assertTrue(server("users/Male/" + key, "b") instanceof Long);
    assertEquals("A", server("past_user/" + key, "l"));
    assertNotNull(server("users/location/Male/" + key, "l"));

    FetchEntry entry = new FetchEntry();
    // Fetching by ID and by pushed ID both reach insertUserProfileLocalDB; only the second result
    // comes back with the time city name "near_by".
    api.getUserProfileFirebaseByID("Male", "A", entry);
    idle();
    api.getUserProfileFirebaseByPushedID("Male", key, entry);
    idle();
    assertEquals("Ann", got.profiles.get(0).getDatingUserName());
    assertEquals(key, got.profiles.get(0).getPushedID());
    assertEquals(23.8, got.profiles.get(0).getDatingUserLatitude(), 0);
    assertEquals("near_by", got.profiles.get(1).getTimeCityName());
    assertEquals(entry, got.entries.get(1));

    String second = post(profile("C", "Cid", "Male"), 23.8);
    String third = post(profile("D", "Dan", "Male"), 23.8);
    // Overwriting b with 100, 200 and 300 puts the three profiles in a known time order for the
    // two time-bounded reads.
    ref("users/Male/" + key + "/b").u(100);
    ref("users/Male/" + second + "/b").u(200);
    ref("users/Male/" + third + "/b").u(300);
    got.profiles.clear();
    // Taken together, the read before 300 and the read after 200 must give each of the three
    // profiles exactly once, oldest first.
    api.getUserProfileBeforeGivenTime(300, "Male", entry);
    idle();
    api.getUserProfileAfterGivenTime(200, "Male", entry);
    idle();
    List<String> names = new ArrayList<>();
    got.profiles.forEach(p -> names.add(p.getDatingUserName()));
    assertEquals(Arrays.asList("Ann", "Cid", "Dan"), names);

    api.pauseAccount("Male", key, "A");
    // No idle is needed here, because server() drains the looper before it reads.
    assertEquals("paused", server("users/Male/" + key + "/w"));
  }

  @Test
  public void theNearbyQueryWidensByAKilometreUntilFartherUsersEnter() {
    // At longitude 90.4 one degree of latitude is about 111 km, so from 23.8 these women sit about
    // 0.5 km, 2.5 km and 40 km away; the man is left out because the query asks for Female.
    String near = post(profile("N", "Nia", "Female"), 23.8045);
    String mid = post(profile("M", "Mia", "Female"), 23.8225);
    String far = post(profile("F", "Fay", "Female"), 24.16);
    post(profile("O", "Other", "Male"), 23.8);
    MyProfile me = me("A", "Ann", "pA");
    me.setCurrentUserLatitude(23.8);
    me.setCurrentUserLongitude(90.4);
    // No idle follows this call; the rounds below run the looper one task at a time so the search
    // can be checked part way through.
    api.getUserProfileByCityNameInitial(me, "Female");

    // Each ready event widens the circle by 1 km and reads again: one main-looper task per round.
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    for (int round = 0; round < 10; round++) {
      looper.runOneTask();
    }
    // After ten rounds the circle has reached the two nearer women but not the one about 40 km
    // away, who appears only after forty more rounds.
    assertEquals(Arrays.asList(near, mid), got.nearBy);
    for (int round = 0; round < 40; round++) {
      looper.runOneTask();
    }
    assertEquals(Arrays.asList(near, mid, far), got.nearBy);
  }
}
