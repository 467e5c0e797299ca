/*
 * Robolectric tests for GroupChatActivity, run against a fresh local database and server and a
 * signed-in user whose profile is stored before each test. post() writes another member's messages
 * straight to the group() location. The tests then wait with until() for the RecyclerView rows,
 * read by shown(), to match the expected newest-first list. A send goes through the edit field and
 * button, and the stored document is read back from the same location to check its sender fields.
 * The photo test taps an image row, recreates the activity through the saved controller, and
 * closes the zoom dialog from its toolbar.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import b.g.d.w.b_2;
import b.g.d.w.k_2;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The group chat: its list from Firestore, sending a text, and zooming a photo. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private String me;
  /**
   * Kept as a field so the photo test can recreate the same activity that open() built.
   */
  private ActivityController<GroupChatActivity> controller;

  @Before
  public void setUp() throws Exception {
    FlingoDatabase db = freshDatabase();
    forgetViewModelFactory();
    freshServer();
    startPicasso();
    // The next line reads the current user at once, so this call must leave the account signed in
    // before it returns; the uid is later compared with the sent message's senderID.
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    mine.setDatingUserName("Ann");
    mine.setDatingUserProfileUrl("file:///ann.jpg");
    // The sent message is expected to carry this profile's name and image URL. Every DAO call in
    // these tests goes through background().
    background(() -> db.getMyProfileInfoDao().insert(mine));
  }

  @After
  public void tearDown() throws Exception {
    forgetDatabase();
  }

  /**
   * The single Firestore location that post() writes to and the send test scans, so the screen's
   * list and the assertions share one source.
   */
  private static b_2 group() {
    return k_2.getInstance().collection("DB").f("GROUP_CHAT").a("FLINGO");
  }

  /** A message another member posted. */
  private static void post(String id, String content, String imageUrl, long time) {
    // Every posted message has sender "bob"/"Bob", which the first test reads back from
    // tvSenderName. A text post passes a null imageUrl, and a photo post passes empty content.
    Map<String, Object> message = new HashMap<>();
    message.put("messageID", id);
    message.put("senderID", "bob");
    message.put("senderName", "Bob");
    message.put("content", content);
    message.put("imageUrl", imageUrl);
    // The order on screen follows these times: m2 at 2000 ms shows above m1 at 1000 ms.
    message.put("messageTime", new Date(time));
    group().f(id).set(message);
  }


  private GroupChatActivity open() throws InterruptedException {
    // setup() takes the activity through create, start and resume before the view fields are used.
    controller = Robolectric.buildActivity(GroupChatActivity.class).setup();
    GroupChatActivity activity = controller.get();
    // Waits until the view model holds a user profile, so a send made afterwards has sender
    // details to attach.
    until(() -> activity.chatViewModel.getUserProfile() != null);
    return activity;
  }

  /** The texts the list shows, newest first, after a layout pass. */
  private static List<String> shown(GroupChatActivity activity) {
    List<String> texts = new ArrayList<>();
    // A row whose tvMessage is not visible is recorded as "[image]", so photo rows can be compared
    // with text rows in one list.
    for (View row : laidOutRows(activity.rvMessageList)) {
      TextView text = row.findViewById(R.id.tvMessage);
      texts.add(text.getVisibility() == View.VISIBLE ? text.getText().toString() : "[image]");
    }
    return texts;
  }

  @Test
  public void showsOthersNewestFirstAndSendsAText() throws Exception {
    // Posted before open(), so it must come through the first load.
    post("m1", "Hi all", null, 1000L);
    GroupChatActivity activity = open();
    until(() -> shown(activity).equals(List.of("Hi all")));
    // Child 0 is the top row, which holds the only message here.
    TextView sender = activity.rvMessageList.getChildAt(0).findViewById(R.id.tvSenderName);
    assertEquals("Bob", sender.getText().toString());

    // Posted after the screen is open, so it checks that the live list puts a new message on top.
    post("m2", "Anyone here?", null, 2000L);
    until(() -> shown(activity).equals(List.of("Anyone here?", "Hi all")));

    // A blank text is not sent.
    activity.edChat.setText("  ");
    activity.btSendMessage.performClick();
    // Idling 500 ms gives any send time to land, and the row count must still be 2.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(2, shown(activity).size());

    activity.edChat.setText("Hello group");
    activity.btSendMessage.performClick();
    // The user's own message goes to the top, and the field is cleared afterwards.
    until(() -> shown(activity).equals(List.of("Hello group", "Anyone here?", "Hi all")));
    assertEquals("", activity.edChat.getText().toString());
    // Own messages have no tvSenderName view at all, so findViewById returns null.
    assertNull(activity.rvMessageList.getChildAt(0).findViewById(R.id.tvSenderName));
    b.g.d.w.w sent = null;
    // Looks through the group's documents for the one whose content is "Hello group"; if several
    // matched, the last would be kept.
    for (b.g.d.w.w document : group().c().q()) {
      if ("Hello group".equals(document.c("content", String.class))) {
        sent = document;
      }
    }
    // The sender fields come from the auth uid and from the profile stored in setUp.
    assertEquals(me, sent.c("senderID", String.class));
    assertEquals("Ann", sent.c("senderName", String.class));
    assertEquals("file:///ann.jpg", sent.c("senderImageUrl", String.class));
  }

  @Test
  public void aPhotoTapOpensItFullScreenAndCloses() throws Exception {
    // Empty content with an image URL, so shown() records the row as "[image]".
    post("p1", "", "file:///beach.jpg", 1000L);
    GroupChatActivity activity = open();
    until(() -> shown(activity).equals(List.of("[image]")));
    activity.rvMessageList.getChildAt(0).findViewById(R.id.ivMessageImage).performClick();
    // Idling lets the fragment transaction commit, so the tag lookup below finds the dialog.
    shadowOf(Looper.getMainLooper()).idle();
    ZoomPhotoDialogFragment zoom = (ZoomPhotoDialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(ZoomPhotoDialogFragment.TAG);
    assertEquals("file:///beach.jpg", zoom.imageUrl);
    assertEquals("Flingo Group Chat", zoom.toolbar.getTitle().toString());
    assertTrue(zoom.getDialog().isShowing());

    // Turned, the screen is made anew and the dialog comes back with its photo and title.
    GroupChatActivity turned = controller.recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Looked up again in the new activity's fragment manager, because the earlier reference
    // belongs to the destroyed activity.
    zoom = (ZoomPhotoDialogFragment) turned.getSupportFragmentManager().findFragmentByTag(ZoomPhotoDialogFragment.TAG);
    assertEquals("file:///beach.jpg", zoom.imageUrl);
    assertEquals("Flingo Group Chat", zoom.toolbar.getTitle().toString());

    // The toolbar's first child is tapped as the close control, and idling lets the dismissal
    // commit before the tag lookup returns null.
    zoom.toolbar.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(turned.getSupportFragmentManager().findFragmentByTag(ZoomPhotoDialogFragment.TAG));
  }
}
