/*
 * Robolectric tests for RecentChatFragment inside HomeActivity, with a fresh database and server
 * and a signed-in user Max. Preferences mark him as registered and male, seeking female, with push
 * ID "maxPush". openRecent() selects the bottom-bar item and finds the fragment by tag, and rows()
 * reads one text per row. The tests check that a message sent on the server is listed and opens
 * MessageActivity, and that likers and matches come from server nodes, with likers' names hidden
 * until a premium purchase is reported. They also check that the group chat card follows remote
 * config.
 */
package com.pelverel.fling.ui.chat;

import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.freshServer;
import static com.pelverel.fling.TestSupport.laidOutRows;
import static com.pelverel.fling.TestSupport.startPicasso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.fling.core.ui.payment.DialogFragment;
import app.shared.core.prefs.AppPreferences;
import b.c.a.a.d;
import shared.fling.core.repository.ChatRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.pelverel.fling.ui.home.HomeActivity;
import com.google.firebase.database.core.Repo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recent chats, likers and matches screen, opened from HomeActivity's bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class RecentChatFragmentTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private FlingoDatabase db;
  private String me;
  /**
   * The prefix for server paths, built at runtime from the app's database reference plus a slash,
   * so that test writes land where the screen reads.
   */
  private String root;

  @Before
  public void setUp() throws Exception {
    db = freshDatabase();
    forgetViewModelFactory();
    freshServer();
    startPicasso();
    root = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().b_4 + "/";
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    // Committed synchronously before any HomeActivity is built, since every test builds one after
    // setUp.
    new AppPreferences(app).sharedPreferences.edit().putBoolean(AppPreferences.KEY_USER_REGISTERED, true)
        .putString(AppPreferences.KEY_MY_GENDER, "Male").putString(AppPreferences.KEY_PARTNER_GENDER, "Female")
        .putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").commit();
  }

  @After
  public void tearDown() throws Exception {
    forgetDatabase();
  }


  /** Opens the recent-chats screen as the bottom menu does. */
  private static RecentChatFragment openRecent(HomeActivity home) {
    // Triggers the same menu action a tap would. Idling 500 ms lets the fragment transaction
    // commit before the tag lookup, which would otherwise return null.
    home.bottomAppBar.getMenu().performIdentifierAction(R.id.action_recent_chat, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return (RecentChatFragment) home.getSupportFragmentManager().findFragmentByTag("RecentChatFragment");
  }

  /** The first text view of each row, after a layout pass. */
  private static List<String> rows(RecyclerView list, int textId) {
    List<String> texts = new ArrayList<>();
    for (View row : laidOutRows(list)) {
      TextView text = row.findViewById(textId);
      // If a row lacks the requested view, the row itself is read as a TextView; a row of any
      // other type would throw ClassCastException here.
      texts.add(text != null ? text.getText().toString() : ((TextView) row).getText().toString());
    }
    return texts;
  }

  /**
   * Stores a female profile with the pushed ID id + "Push". The server nodes below hold only ids,
   * so the names shown later come from these stored profiles.
   */
  private void storeProfile(String id, String name) throws Exception {
    UserProfile profile = new UserProfile();
    profile.setDatingUserID(id);
    profile.setPushedID(id + "Push");
    profile.setDatingUserName(name);
    profile.setDatingUserGender("Female");
    background(() -> db.getDatingUserProfileDao().insertLoggedINUser(profile));
  }

  @Test
  public void aConversationSentOnTheServerIsListedAndOpensItsChat() throws Exception {
    // Anna sends Max a message: the server keeps a recent row for each side.
    MyProfile anna = new MyProfile();
    anna.setDatingUserID("anna");
    anna.setPushedID("annaPush");
    anna.setDatingUserName("Anna");
    anna.setDatingUserProfileUrl("file:///anna.jpg");
    UserProfile max = new UserProfile();
    max.setDatingUserID(me);
    max.setPushedID("maxPush");
    max.setDatingUserName("Max");
    Message message = new Message();
    message.setContent("Hi Max");
    message.setSenderID("anna");
    message.setReceiverID(me);
    message.setTime(1000L);
    // Sent through the repository's service rather than the UI, with Anna as sender and Max as
    // receiver.
    new ChatRepository(app).firebaseService.sendMessageFirebase(message, max, anna);

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    RecentChatFragment recent = openRecent(home);
    // Only Anna is listed, and the error view stays hidden once rows are present.
    until(() -> rows(recent.rvPostList, R.id.tvClientName).equals(List.of("Anna")));
    assertEquals(View.GONE, recent.clError.getVisibility());
    assertEquals(List.of("Hi Max"), rows(recent.rvPostList, R.id.tvRecentMessage));

    // Tapping the row must start MessageActivity with Anna's id in the ClientID extra.
    recent.rvPostList.getChildAt(0).performClick();
    Intent chat = shadowOf(home).getNextStartedActivity();
    assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("anna", chat.getStringExtra("ClientID"));
  }

  @Test
  public void likersAndMatchesFromTheServerAreListedAndTheLikersShownOnlyToPremium() throws Exception {
    storeProfile("carol", "Carol");
    storeProfile("dora", "Dora");
    // A liker entry naming carol and a match entry naming dora, each under the signed-in user's
    // id.
    Repo.SERVER.write(root + "likeInfo/" + me + "/l1", Map.of("c", "carol", "d", 5000L));
    Repo.SERVER.write(root + "Match/" + me + "/m1", Map.of("c", "dora", "b", 6000L));
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    RecentChatFragment recent = openRecent(home);

    // Tab 1 holds the likers.
    recent.tlOptions.getTabAt(1).select();
    assertEquals(View.VISIBLE, recent.clLikerList.getVisibility());
    String hidden = app.getString(R.string.liker_hidden);
    // Without premium, the liker row shows the liker_hidden string instead of Carol's name.
    until(() -> rows(recent.rvLikerList, R.id.tvLikerName).equals(List.of(hidden)));
    assertEquals(View.VISIBLE, recent.rvLikerList.getVisibility());
    assertEquals(View.GONE, recent.clNoLikesYet.getVisibility());
    recent.rvLikerList.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Tapping a hidden liker opens the payment DialogFragment instead of a chat.
    assertNotNull(home.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));

    // Tab 2 holds the matches; its first row is the premium_title entry and Dora follows it.
    recent.tlOptions.getTabAt(2).select();
    assertEquals(View.VISIBLE, recent.clMatchedList.getVisibility());
    until(() -> rows(recent.rvMatchedList, R.id.tvMatchName)
        .equals(List.of(app.getString(R.string.premium_title), "Dora")));
    // Row 1 is Dora; its remove button only asks for confirmation here, and the dialog is not
    // answered.
    recent.rvMatchedList.getChildAt(1).findViewById(R.id.btRemoveMatch).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.confirm_message),
        ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

    // Premium, through the billing stand-in's test call, shows who liked, and a tap opens the chat.
    d.reportPurchaseForTest(home.billingClient, "premium_1_month", false);
    // Idling lets the purchase be handled. The screen is then opened again and the likers tab
    // reselected so the list is rebuilt with premium in effect.
    shadowOf(Looper.getMainLooper()).idle();
    RecentChatFragment again = openRecent(home);
    again.tlOptions.getTabAt(1).select();
    until(() -> rows(again.rvLikerList, R.id.tvLikerName).equals(List.of("Carol")));
    again.rvLikerList.getChildAt(0).performClick();
    // With premium, tapping Carol's row starts a chat whose ClientID is "carol".
    assertEquals("carol", shadowOf(home).getNextStartedActivity().getStringExtra("ClientID"));
  }

  @Test
  public void theGroupCardFollowsTheRemoteConfigFlag() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    RecentChatFragment recent = openRecent(home);
    // With remote config as set up, the group card is visible and opens GroupChatActivity.
    assertEquals(View.VISIBLE, recent.cvGroupChat.getVisibility());
    recent.cvGroupChat.performClick();
    assertEquals(GroupChatActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    // After the config values are cleared, reopening the screen must hide the group card.
    FirebaseRemoteConfig.getInstance().clear();
    RecentChatFragment off = openRecent(home);
    assertEquals(View.GONE, off.cvGroupChat.getVisibility());
  }
}
