/*
 * Tests the page that shows another user's profile, for a signed-in male user who is registered,
 * has uploaded a photo and seeks female partners. A profile comes from the local database
 * (storeAnna) or, when absent there, from server data under users/Female. open builds the activity
 * and, when loaded is true, waits until userProfile is set. The tests cover the shown fields and
 * online state and a like that becomes a match. They also cover the chat icon, which opens the
 * purchase dialog, a chat or a message dialog depending on gender, match, photo and registration
 * state in preferences.
 */
package com.pelverel.fling.ui.profile;

import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.ui.photo.PhotoFlow.server;
import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.ui.photo.PhotoFlow.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.fling.core.ui.payment.DialogFragment;
import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.photo.PhotoFlow;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClientProfileActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private FlingoDatabase db;
  private String me;

  @Before
  public void setUp() throws Exception {
    db = freshDatabase();
    MyProfile mine = new MyProfile();
    mine.setDatingUserName("Max");
    mine.setDatingUserProfileUrl("file:///max.jpg");
    me = PhotoFlow.signIn(db, mine);
    // These values clear the registration and photo gates and set the partner gender used in
    // users/Female paths.
    prefs().putBoolean(AppPreferences.KEY_USER_REGISTERED, true).putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, true)
        .putString(AppPreferences.KEY_PARTNER_GENDER, "Female").putString("pref_key_my_name", "Max").commit();
  }

  @After
  public void tearDown() throws Exception {
    forgetDatabase();
  }

  private SharedPreferences.Editor prefs() {
    return new AppPreferences(app).sharedPreferences.edit();
  }

  private void storeAnna() throws Exception {
    UserProfile anna = new UserProfile();
    anna.setDatingUserID("anna");
    anna.setPushedID("annaPush");
    anna.setDatingUserName("Anna");
    anna.setDatingUserAge(27);
    anna.setDatingUserGender("Female");
    anna.setDatingUserCityName("Berlin");
    anna.setAboutMe("Loves hiking");
    anna.setJobTitle("Engineer");
    background(() -> db.getDatingUserProfileDao().insertLoggedINUser(anna));
  }

  /**
   * loaded false allows a page for an id that never loads, such as "nobody".
   */
  private static ActivityController<ClientProfileActivity> open(Intent intent, boolean loaded) throws Exception {
    ActivityController<ClientProfileActivity> controller =
        Robolectric.buildActivity(ClientProfileActivity.class, intent).setup();
    until(() -> !loaded || controller.get().userProfile != null);
    return controller;
  }

  private ClientProfileActivity openAnna() throws Exception {
    return open(ClientProfileActivity.createIntent(app, "anna"), true).get();
  }

  private static String text(ClientProfileActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void showsAStoredProfileItsOnlineStateAndFetchesOneOnlyOnTheServer() throws Exception {
    storeAnna();
    // isOnline true under users/online/Female/annaPush must make the header's online indicator
    // visible.
    write("users/online/Female/annaPush", Map.of("isOnline", true, "last_online", 5L));
    ClientProfileActivity activity = openAnna();
    assertEquals("Anna, 27", text(activity, R.id.tvName));
    assertEquals("Berlin", text(activity, R.id.tvCity));
    // About text and job title share one view, joined by a newline.
    assertEquals("Loves hiking\nEngineer", text(activity, R.id.tvAbout));
    until(() -> activity.binding.content.header.onlineIndicator.getVisibility() == View.VISIBLE);

    // From a like notification, for a user only the server knows.
    write("users/Female/bellaPush", Map.of("a", "bella", "g", "Bella", "d", 30L, "e", "Female", "j", "bellaPush"));
    // This id exists only on the server, and the page shows "Bella, 30" built from keys g and d.
    ClientProfileActivity fetched = open(new Intent(app, ClientProfileActivity.class).putExtra("user_id", "bella")
        .putExtra("HideLiker", "HideLiker"), true).get();
    assertEquals("Bella, 30", text(fetched, R.id.tvName));
  }

  @Test
  public void aLikeOfSomeoneWhoLikedMeShowsTheMatchPopupAfterAPause() throws Exception {
    storeAnna();
    // h starts at 0 and must read 1 after the like.
    write("users/Female/annaPush/h", 0L);
    // A like from annaPush already stored under this user's uid makes the new like mutual.
    write("likeInfo/" + me + "/annaPush", Map.of("a", "Anna", "c", "anna", "d", 1L));
    ActivityController<ClientProfileActivity> controller = open(ClientProfileActivity.createIntent(app, "anna"), true);
    // Pausing and resuming before the click checks that the match popup still appears after that
    // pause.
    controller.pause().resume();
    ClientProfileActivity activity = controller.get();

    activity.binding.ivLove.performClick();
    until(() -> shadowOf(app).getLatestPopupWindow() != null);
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    // The like is written to likeInfo/anna/maxPush with c holding this uid, and a Match entry
    // appears under this uid.
    assertEquals(me, ((Map<?, ?>) server("likeInfo/anna/maxPush")).get("c"));
    assertNotNull(server("Match/" + me + "/annaPush"));
    assertEquals(1L, ((Number) server("users/Female/annaPush/h")).longValue());
    until(() -> activity.userProfile.isLikedByCurrentUser());

    // The match counts at once: the stored profile is matched and the page's chat gate lets him in.
    popup.getContentView().findViewById(R.id.btKeepScrolling).performClick();
    until(() -> activity.userProfile.isMatched());
    assertTrue(background(() -> db.getDatingUserProfileDao().getUserProfileByIDMayBe("anna").blockingGet()).isMatched());
    tapChat(activity);
    // No purchase dialog opens: the match alone lets the chat start.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));
    assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  private static void tapChat(ClientProfileActivity activity) {
    activity.findViewById(R.id.ivChatIcon).performClick();
    // Runs the main looper for 500 ms so whatever the tap posted has happened before the checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static String dialogMessage() {
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void theChatIconIsGated() throws Exception {
    storeAnna();
    // A male user without premium who is not matched meets the purchase dialog, also before the
    // profile has loaded.
    ClientProfileActivity early = open(ClientProfileActivity.createIntent(app, "nobody"), false).get();
    // The test waits for skuModels before tapping, since the purchase dialog is only checked once
    // it is set.
    until(() -> early.skuModels != null);
    tapChat(early);
    assertNotNull(early.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));

    ClientProfileActivity activity = openAnna();
    until(() -> activity.skuModels != null);
    tapChat(activity);
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));
    // Opening the purchase dialog records this profile's id as lastUserId in the stored purchase
    // info.
    assertEquals("anna", new AppPreferences(app).getPurchaseInfo().lastUserId);
    assertNull(shadowOf(activity).getNextStartedActivity());

    // As a female user the same tap opens the chat with no purchase.
    prefs().putString(AppPreferences.KEY_MY_GENDER, "Female").commit();
    tapChat(activity);
    assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // With only the photo flag false the message is upload_photo; with registration also false it
    // is register_profile, so registration is checked first.
    prefs().putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, false).commit();
    tapChat(activity);
    assertEquals(app.getString(R.string.upload_photo), dialogMessage());
    prefs().putBoolean(AppPreferences.KEY_USER_REGISTERED, false).commit();
    tapChat(activity);
    assertEquals(app.getString(R.string.register_profile), dialogMessage());
  }
}
