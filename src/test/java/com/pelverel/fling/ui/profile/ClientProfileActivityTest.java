package com.pelverel.fling.ui.profile;

import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.fling.core.ui.payment.DialogFragment;
import app.shared.core.prefs.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.Repo;
import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
  private String root;

  @Before
  public void setUp() throws Exception {
    db = freshDatabase();
    forgetViewModelFactory();
    // Picasso's provider starts with the app on a device.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Repo.reset();
    root = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().b_4 + "/";
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().k1();
    prefs().putBoolean(AppPreferences.KEY_USER_REGISTERED, true).putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, true)
        .putString(AppPreferences.KEY_MY_GENDER, "Male").putString(AppPreferences.KEY_PARTNER_GENDER, "Female")
        .putString("pref_key_my_name", "Max").putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").commit();
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    mine.setPushedID("maxPush");
    mine.setDatingUserName("Max");
    mine.setDatingUserGender("Male");
    mine.setDatingUserProfileUrl("file:///max.jpg");
    background(() -> db.getMyProfileInfoDao().insert(mine));
  }

  @After
  public void tearDown() throws Exception {
    forgetDatabase();
  }

  private android.content.SharedPreferences.Editor prefs() {
    return new AppPreferences(app).sharedPreferences.edit();
  }

  private void storeAnna(boolean matched) throws Exception {
    UserProfile anna = new UserProfile();
    anna.setDatingUserID("anna");
    anna.setPushedID("annaPush");
    anna.setDatingUserName("Anna");
    anna.setDatingUserAge(27);
    anna.setDatingUserGender("Female");
    anna.setDatingUserCityName("Berlin");
    anna.setAboutMe("Loves hiking");
    anna.setJobTitle("Engineer");
    anna.setMatched(matched);
    background(() -> db.getDatingUserProfileDao().insertLoggedINUser(anna));
  }

  private static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      if (done.getAsBoolean()) {
        return;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  private static String text(ClientProfileActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private ActivityController<ClientProfileActivity> open(Intent intent) throws InterruptedException {
    ActivityController<ClientProfileActivity> controller =
        Robolectric.buildActivity(ClientProfileActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return controller;
  }

  private ClientProfileActivity openAnna() throws InterruptedException {
    ClientProfileActivity activity = open(ClientProfileActivity.createIntent(app, "anna")).get();
    until(() -> activity.userProfile != null);
    return activity;
  }

  @Test
  public void showsAStoredProfileAndItsOnlineState() throws Exception {
    storeAnna(false);
    Repo.SERVER.write(root + "users/online/Female/annaPush", Map.of("isOnline", true, "last_online", 5L));
    ClientProfileActivity activity = openAnna();
    assertEquals("Anna, 27", text(activity, R.id.tvName));
    assertEquals("Berlin", text(activity, R.id.tvCity));
    assertEquals("Loves hiking\nEngineer", text(activity, R.id.tvAbout));
    until(() -> activity.binding.content.header.onlineIndicator.getVisibility() == View.VISIBLE);
  }

  @Test
  public void fetchesAProfileOnlyOnTheServerFromALikeNotification() throws Exception {
    Repo.SERVER.write(root + "users/Female/annaPush", Map.of("a", "anna", "g", "Anna", "d", 27L, "e", "Female",
        "j", "annaPush", "k", "Berlin"));
    Intent intent = new Intent(app, ClientProfileActivity.class).putExtra("user_id", "anna")
        .putExtra("HideLiker", "HideLiker");
    ClientProfileActivity activity = open(intent).get();
    until(() -> activity.userProfile != null);
    assertEquals("Anna, 27", text(activity, R.id.tvName));
    assertEquals("annaPush", background(() -> db.getDatingUserProfileDao().getUserProfileByIDMayBe("anna")
        .blockingGet().getPushedID()));
  }

  @Test
  public void aLikeOfSomeoneWhoLikedMeShowsTheMatchPopupAfterAPause() throws Exception {
    storeAnna(false);
    Repo.SERVER.write(root + "users/Female/annaPush/h", 0L);
    Repo.SERVER.write(root + "likeInfo/" + me + "/annaPush", Map.of("a", "Anna", "c", "anna", "d", 1L));
    ActivityController<ClientProfileActivity> controller = open(ClientProfileActivity.createIntent(app, "anna"));
    ClientProfileActivity activity = controller.get();
    until(() -> activity.userProfile != null);
    controller.pause().resume();

    activity.binding.ivLove.performClick();
    until(() -> shadowOf(app).getLatestPopupWindow() != null);
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    assertEquals(me, ((Map<?, ?>) Repo.SERVER.read(root + "likeInfo/anna/maxPush")).get("c"));
    assertNotNull(Repo.SERVER.read(root + "Match/" + me + "/annaPush"));
    assertEquals(1L, ((Number) Repo.SERVER.read(root + "users/Female/annaPush/h")).longValue());
    until(() -> activity.userProfile.isLikedByCurrentUser());

    popup.getContentView().findViewById(R.id.btSendMessage).performClick();
    Intent chat = shadowOf(activity).getNextStartedActivity();
    assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("anna", chat.getStringExtra("ClientID"));
  }

  private void tapChat(ClientProfileActivity activity) {
    activity.findViewById(R.id.ivChatIcon).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static String dialogMessage() {
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void theChatIconIsGated() throws Exception {
    storeAnna(false);
    // A male user without premium who is not matched, even before the profile has loaded, is shown
    // the purchase dialog.
    ClientProfileActivity early = open(ClientProfileActivity.createIntent(app, "nobody")).get();
    until(() -> early.skuModels != null);
    tapChat(early);
    assertNotNull(early.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));

    ClientProfileActivity activity = openAnna();
    until(() -> activity.skuModels != null);
    tapChat(activity);
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));
    assertEquals("anna", new AppPreferences(app).getPurchaseInfo().lastUserId);
    assertNull(shadowOf(activity).getNextStartedActivity());

    // A female user goes to the chat.
    prefs().putString(AppPreferences.KEY_MY_GENDER, "Female").commit();
    tapChat(activity);
    assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // Without a photo: the upload prompt; unregistered: the sign-up prompt.
    prefs().putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, false).commit();
    tapChat(activity);
    assertEquals(app.getString(R.string.upload_photo), dialogMessage());
    prefs().putBoolean(AppPreferences.KEY_USER_REGISTERED, false).commit();
    tapChat(activity);
    assertEquals(app.getString(R.string.register_profile), dialogMessage());
  }
}
