/*
 * Robolectric tests for MessageActivity, the one-to-one chat between signed-in Ann and the stored
 * profile Bob, with a fresh database and a server tree under ROOT. Server state is written and
 * read through Repo.SERVER. Each conversation has two nodes, Message/<me>_bob and
 * Message/bob_<me>, one for each side. open() starts the screen with createIntent for "bob" and
 * waits for both profiles, and shown() reads the rows. The tests cover texts and paging, photo
 * crop and upload with a size limit, blocking, deleting a conversation, and the rule that a male
 * user who is not premium must be matched before sending. tearDown resets RxJava plugins because
 * the delete test replaces the io scheduler.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.fling.core.ui.payment.DialogFragment;
import app.shared.core.prefs.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.Repo;
import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode makes bitmaps really encode and decode pixels, which the crop test relies
 * on when it checks the uploaded image's 200 by 200 size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest {
  /** The app's database root. */
  private static final String ROOT = "new/";
  private final Application app = RuntimeEnvironment.getApplication();
  private FlingoDatabase db;
  private String me;

  @Before
  public void setUp() throws Exception {
    db = freshDatabase();
    forgetViewModelFactory();
    freshServer();
    startPicasso();
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    // Sets the user's own gender in preferences before any activity opens; the male-user test
    // overwrites it with "Male" before its own open().
    gender("Female");
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    // Bob's pushed ID "bobPush" below is the key under users/online/Male/ that the online test
    // writes, since Bob is stored as male.
    mine.setPushedID("annPush");
    mine.setDatingUserName("Ann");
    mine.setDatingUserGender("Female");
    background(() -> db.getMyProfileInfoDao().insert(mine));
    UserProfile bob = new UserProfile();
    bob.setDatingUserID("bob");
    bob.setPushedID("bobPush");
    bob.setDatingUserName("Bob");
    bob.setDatingUserGender("Male");
    // Bob is stored locally under the id "bob" that open() passes to createIntent, so the activity
    // can load userProfile.
    background(() -> db.getDatingUserProfileDao().insertLoggedINUser(bob));
  }

  @After
  public void tearDown() throws Exception {
    // Without this reset, the delayed io scheduler that deletesTheConversation installs would
    // carry over into later tests in the same run.
    RxJavaPlugins.reset();
    forgetDatabase();
  }

  private void gender(String gender) {
    // commit() writes synchronously, so the value is in place before the next activity reads it.
    new AppPreferences(app).sharedPreferences.edit().putString(AppPreferences.KEY_MY_GENDER, gender).commit();
  }


  /** Opens the chat with Bob, as a profile does, once both profiles have loaded. */
  private MessageActivity open() throws InterruptedException {
    MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
        MessageActivity.createIntent(app, "bob")).setup().get();
    // Both profiles must be loaded before the tests touch the send path or the menu items that use
    // them.
    until(() -> activity.userProfile != null && activity.myProfile != null);
    return activity;
  }

  /** The texts the list shows, newest first, after a layout pass (which also pages the list). */
  private static List<String> shown(MessageActivity activity) {
    List<String> texts = new ArrayList<>();
    for (View row : laidOutRows(activity.rvMessageList)) {
      TextView text = row.findViewById(R.id.tvMessage);
      // Image rows have no tvMessage view at all, unlike the group chat where it is only hidden,
      // so a null lookup marks "[image]".
      texts.add(text != null ? text.getText().toString() : "[image]");
    }
    return texts;
  }

  /**
   * Builds a server message in the same map form the tests read back: text under "a", time under
   * "b", sender under "c", receiver under "d" and key under "f".
   */
  private static Map<String, Object> serverMessage(String key, String from, String to, String text, long time) {
    Map<String, Object> message = new HashMap<>();
    message.put("a", text);
    message.put("b", time);
    message.put("c", from);
    message.put("d", to);
    message.put("f", key);
    return message;
  }

  private void send(MessageActivity activity, String text) {
    activity.edChat.setText(text);
    activity.btSendMessage.performClick();
  }

  @Test
  public void sendsAndReceivesTexts() throws Exception {
    // Bob's online node is keyed by his gender and pushed ID, and isOnline true is what makes
    // tvOnline read "Online".
    Repo.SERVER.write(ROOT + "users/online/Male/bobPush", Map.of("isOnline", true, "last_online", 1L));
    // Written only to Ann's side of the conversation, under <me>_bob.
    Repo.SERVER.write(ROOT + "Message/" + me + "_bob/k1", serverMessage("k1", "bob", me, "Hi Ann", 1000L));
    MessageActivity activity = open();
    TextView name = activity.findViewById(R.id.tvClientName);
    assertEquals("Bob", name.getText().toString());
    until(() -> "Online".equals(((TextView) activity.findViewById(R.id.tvOnline)).getText().toString()));
    until(() -> shown(activity).equals(List.of("Hi Ann")));

    // A blank text must not be sent, and the list must stay unchanged after idling.
    send(activity, "   ");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(List.of("Hi Ann"), shown(activity));

    send(activity, "Hello Bob");
    until(() -> shown(activity).equals(List.of("Hello Bob", "Hi Ann")));
    assertEquals("", activity.edChat.getText().toString());
    // Ann's side now has 2 entries, k1 and the new one, while Bob's side has just 1. So a send
    // writes to both sides, and k1 was only ever on Ann's side.
    Map<?, ?> mine = (Map<?, ?>) Repo.SERVER.read(ROOT + "Message/" + me + "_bob");
    Map<?, ?> his = (Map<?, ?>) Repo.SERVER.read(ROOT + "Message/bob_" + me);
    assertEquals(2, mine.size());
    assertEquals(1, his.size());
    assertEquals("Hello Bob", ((Map<?, ?>) his.values().iterator().next()).get("a"));

    // Bob answers while the chat is open.
    Repo.SERVER.write(ROOT + "Message/" + me + "_bob/k9",
        serverMessage("k9", "bob", me, "How are you?", System.currentTimeMillis() + 1000));
    // The message above is timed one second ahead of now, so it sorts above "Hello Bob", which was
    // sent a moment earlier.
    until(() -> shown(activity).get(0).equals("How are you?"));

    // History: 15 older messages come in pages of 10 as the list reaches its end, none skipped.
    for (int i = 1; i <= 15; i++) {
      // Times 1 to 15 ms are older than every message already present, so these load only as the
      // list pages toward its end; each shown() call lays the list out, which triggers that
      // paging.
      Repo.SERVER.write(ROOT + "Message/" + me + "_bob/old" + i, serverMessage("old" + i, "bob", me, "Old " + i, i));
    }
    // 18 equals the 3 messages already shown plus the 15 old ones, so every page arrived and none
    // was skipped.
    until(() -> !shown(activity).isEmpty() && activity.messageAdapter.getItemCount() == 18);
  }

  @Test
  public void sendsACroppedPhotoAndRefusesAnOversizeOne() throws Exception {
    MessageActivity activity = open();
    // The attachment tap first starts an activity for result with code 34, as asserted. The
    // permission result is then delivered with the same code, after which pickAndCrop expects the
    // gallery chooser.
    activity.ivAttachment.performClick();
    assertEquals(34, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    activity.onRequestPermissionsResult(34, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
        new int[] {PackageManager.PERMISSION_GRANTED});

    // An oversize crop result: the code's message, nothing uploaded.
    File big = new File(app.getCacheDir(), "big.jpg");
    try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
      // 10 * 1024 * 1024 + 1 is 10,485,761 bytes, one byte over the 10 MB limit; setLength gives
      // the file that size without writing any content.
      file.setLength(10 * 1024 * 1024 + 1);
    }
    IntentForResult crop = pickAndCrop(activity, big);
    // The crop result is delivered directly, without running the crop activity, and points at the
    // oversize file.
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent()
        .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(big), null)));
    assertEquals("Max image size is 10 MB", ShadowToast.getTextOfLatestToast());
    // After the rejection, the progress bar is hidden again.
    assertEquals(View.GONE, activity.progressBar.getVisibility());

    // A 300 x 200 photo is cropped to a square, uploaded, and sent as an image message.
    File photo = new File(app.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Drains the main looper before the second pick starts, so nothing pending from the rejected
    // attempt interferes.
    shadowOf(Looper.getMainLooper()).idle();
    activity.ivAttachment.performClick();
    crop = pickAndCrop(activity, photo);
    // The real CropImageActivity is built with the crop request, so the result code and intent
    // come from the cropper's own handling of the 300 by 200 file, whose shorter side sets the 200
    // by 200 result.
    CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
    shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(),
        shadowOf(cropper).getResultIntent());
    until(() -> shown(activity).equals(List.of("[image]")));
    // Reads the first entry on Bob's side, which holds only the message this test sent.
    Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) Repo.SERVER.read(ROOT + "Message/bob_" + me)).values().iterator().next();
    // The image URL is stored under "e" and parses to a local file path, so the uploaded bitmap
    // can be decoded from disk.
    Uri url = Uri.parse((String) sent.get("e"));
    // An image message carries empty text.
    assertEquals("", sent.get("a"));
    Bitmap uploaded;
    try (FileInputStream in = new FileInputStream(url.getPath())) {
      uploaded = BitmapFactory.decodeStream(in);
    }
    assertEquals(200, uploaded.getWidth());
    assertEquals(200, uploaded.getHeight());
    assertEquals(View.GONE, activity.progressBar.getVisibility());
  }

  /** The gallery pick of file, which starts the crop; returns the crop's request. */
  private static IntentForResult pickAndCrop(MessageActivity activity, File file) {
    // The gallery pick must use request code 23 through a chooser intent; answering it with the
    // file's URI must then start the crop with CropImage's own request code.
    IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(23, pick.requestCode);
    assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
    return crop;
  }

  @Test
  public void blocksAndUnblocks() throws Exception {
    MessageActivity activity = open();
    // The same menu item blocks the user and, on a second tap, unblocks.
    shadowOf(activity).clickMenuItem(R.id.action_block);
    until(() -> "Blocked".equals(ShadowToast.getTextOfLatestToast()));
    // Blocking writes true at blocked_user/<me>/bob and disables the input with the unblock hint.
    assertEquals(Boolean.TRUE, Repo.SERVER.read(ROOT + "blocked_user/" + me + "/bob"));
    assertFalse(activity.edChat.isEnabled());
    assertEquals(app.getString(R.string.unblock_to_send_message), activity.edChat.getHint().toString());

    shadowOf(activity).clickMenuItem(R.id.action_block);
    until(() -> "Unblocked".equals(ShadowToast.getTextOfLatestToast()));
    // Unblocking removes that node, so the read returns null.
    assertNull(Repo.SERVER.read(ROOT + "blocked_user/" + me + "/bob"));
    assertTrue(activity.edChat.isEnabled());

    // Blocked by Bob: checked on open.
    Repo.SERVER.write(ROOT + "blocked_user/bob/" + me, true);
    // A fresh activity instance, so the block in the other direction, written just above, is found
    // when it opens.
    MessageActivity again = open();
    until(() -> !again.edChat.isEnabled());
    assertEquals(app.getString(R.string.blocked_chat), again.edChat.getHint().toString());
  }

  @Test
  public void deletesTheConversation() throws Exception {
    Repo.SERVER.write(ROOT + "Message/" + me + "_bob/k1", serverMessage("k1", "bob", me, "Hi Ann", 1000L));
    MessageActivity activity = open();
    until(() -> shown(activity).equals(List.of("Hi Ann")));
    shadowOf(activity).clickMenuItem(R.id.action_deleteConversation);
    // The confirmation dialog, whose positive button carries out the delete.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The local delete lands after the list has reloaded, as it may on a slow disk.
    RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(work -> new Thread(() -> {
      LockSupport.parkNanos(500_000_000L);
      work.run();
    }).start()));
    // The slow io handler is installed after the dialog appears but before confirming, so it
    // delays only the work the delete starts: each task waits 500 ms on its own thread.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The new adapter shows nothing until its first page loads: wait for a loaded empty page.
    until(() -> activity.messageCount == 0 && shown(activity).isEmpty());
    // The conversation node on Ann's side is removed from the server.
    assertNull(Repo.SERVER.read(ROOT + "Message/" + me + "_bob"));
    int stored = background(() -> {
      // Counts the rows of table_message directly with SQL, so the check does not depend on any
      // DAO query.
      try (Cursor rows = db.query("SELECT * FROM table_message", null)) {
        return rows.getCount();
      }
    });
    assertEquals(0, stored);
  }

  @Test
  public void maleNonPremiumUserMustBeMatchedToSend() throws Exception {
    // Set before open() so the activity reads a male user from the start.
    gender("Male");
    MessageActivity activity = open();
    send(activity, "Hello");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // Nothing reaches the server; the payment DialogFragment is shown instead.
    assertNull(Repo.SERVER.read(ROOT + "Message/" + me + "_bob"));
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));

    // Marking Bob as matched locally, with time 1, must reach the open activity's userProfile,
    // after which the same send goes through.
    background(() -> db.getDatingUserProfileDao().updateIsMatchedMatchedTime("bob", 1L, true));
    until(() -> activity.userProfile.isMatched());
    send(activity, "Hello");
    until(() -> Repo.SERVER.read(ROOT + "Message/" + me + "_bob") != null);
  }
}
