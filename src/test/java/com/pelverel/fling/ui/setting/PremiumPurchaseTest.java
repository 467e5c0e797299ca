/*
 * Drives the home and settings screens under Robolectric and checks what their buttons leave
 * behind: the premium and pending flags in AppPreferences, rows in the Room tables, values in the
 * Repo.SERVER tree, toasts and started intents. setUp gives each test an empty database, a newly
 * created signed-in account and a registered male profile with a push id. Screens are reached
 * through their own navigation, and the posted work is run by idle or until before the asserts
 * that need it. A purchase reaches a screen only when a test calls d.reportPurchaseForTest on that
 * screen's current billingClient.
 */
package com.pelverel.fling.ui.setting;

import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fling.core.ui.payment.DialogFragment;
import app.shared.core.prefs.AppPreferences;
import b.c.a.a.d;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.Repo;
import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Premium purchase from the home screen's sheet, and the settings screen with its account actions. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
  /**
   * Robolectric's application: its string resources give the expected toast and label texts, and
   * it is the Context the preferences are opened on.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Opened on the application context, so it reads the values the screens write; setUp seeds it
   * through its sharedPreferences field.
   */
  private AppPreferences preferences;
  /**
   * Replaced in every setUp; rows() counts tables in it to check what a sign-out emptied.
   */
  private FlingoDatabase db;
  /**
   * Uid of the account created in setUp, used to build server paths such as
   * new/DeviceID/<uid>/token and new/feedback/<uid>.
   */
  private String me;

  @Before
  public void setUp() throws Exception {
    // Renewed before any screen is built, so each test starts with empty tables.
    db = freshDatabase();
    forgetViewModelFactory();
    // The server tree and auth state are emptied before the new account is made, so every path and
    // the current user belong to this test only.
    Repo.reset();
    FirebaseAuth.getInstance().clear();
    // The next line expects getCurrentUser to return this account, so creating it must also sign
    // it in.
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    preferences = new AppPreferences(app);
    // The pause and delete tests build the path new/users/Male/maxPush from the gender and push id
    // stored here.
    preferences.sharedPreferences.edit().putBoolean(AppPreferences.KEY_USER_REGISTERED, true)
        .putString(AppPreferences.KEY_MY_GENDER, "Male").putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").commit();
  }

  @After
  public void tearDown() throws Exception {
    // Drops this test's database so the next setUp starts from a new one.
    forgetDatabase();
  }

  private static void idle() {
    // Runs main-looper work due within 500 ms of fake time; billing answers are posted to the main
    // looper, so a connection or purchase result is seen only after this.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** The sheet's product buttons, after it is shown. */
  private static List<Button> products(androidx.fragment.app.FragmentActivity activity) {
    // Found by DialogFragment.TAG, so the sheet must already be shown: call this after the click
    // that opens it and an idle.
    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG);
    LinearLayout list = sheet.getView().findViewById(R.id.llSkuList);
    List<Button> buttons = new ArrayList<>();
    // Children keep their order in llSkuList, so index 0 is the first product listed,
    // premium_1_month in these tests.
    for (int i = 0; i < list.getChildCount(); i++) {
      buttons.add((Button) list.getChildAt(i));
    }
    return buttons;
  }

  /** The settings screen as the app opens it: the navigation icon of the home screen's bottom bar. */
  private static ActivityController<SettingActivity> settings() {
    // setup() takes home through create, start and resume; idle lets its posted work finish before
    // the bar is searched.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    // Every ImageButton child of bottomAppBar is clicked; the intent that click starts is what
    // opens SettingActivity below.
    for (int i = 0; i < home.bottomAppBar.getChildCount(); i++) {
      if (home.bottomAppBar.getChildAt(i) instanceof ImageButton) {
        home.bottomAppBar.getChildAt(i).performClick();
      }
    }
    // getNextStartedActivity takes the intent home started, so SettingActivity gets the same
    // extras it would get in the app.
    ActivityController<SettingActivity> settings =
        Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    idle();
    return settings;
  }

  private int rows(String table) throws Exception {
    // The count is read inside background, and try-with-resources closes the cursor before the
    // number is returned.
    return background(() -> {
      try (Cursor rows = db.query("SELECT * FROM " + table, null)) {
        return rows.getCount();
      }
    });
  }

  /** A row in each table that a sign-out empties, and the device token on the server. */
  private void storeUserData() throws Exception {
    // One row goes in through each of three DAOs, so rows() over the three tables totals 3 before
    // a sign-out and 0 after.
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    UserProfile ann = new UserProfile();
    ann.setDatingUserID("ann");
    Message message = new Message();
    message.setPushedID("m1");
    background(() -> {
      db.getMyProfileInfoDao().insert(mine);
      db.getDatingUserProfileDao().insertLoggedINUser(ann);
      db.getMessageDao().insertChat(message);
    });
    // This token under new/DeviceID/<uid> is what assertSignsOut expects to be gone after a
    // sign-out.
    Repo.SERVER.write("new/DeviceID/" + me + "/token", "t1");
  }

  /** Clicks id; the progress shows until the settings close for home, which offers the login options. */
  private void assertSignsOut(SettingActivity settings, int id) throws Exception {
    settings.findViewById(id).performClick();
    // Checked right after the click, with no idle, so the progress bar must be shown at once.
    assertEquals(View.VISIBLE, settings.progressBar.getVisibility());
    // Only after the screen finishes is the progress hidden again and a home intent started.
    until(settings::isFinishing);
    assertEquals(View.GONE, settings.progressBar.getVisibility());
    // Home is built from the intent settings started, as the app would open it, and must show the
    // FragmentLoginOption fragment.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    idle();
    assertNotNull(home.getSupportFragmentManager().findFragmentByTag("FragmentLoginOption"));
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    assertEquals("", preferences.getMyGender());
    assertNull(Repo.SERVER.read("new/DeviceID/" + me));
    assertEquals(0, rows("user_table") + rows("table_user_profile") + rows("table_message"));
  }

  @Test
  public void signOutEmptiesTheLocalDataAndShowsTheLoginOptions() throws Exception {
    storeUserData();
    SettingActivity settings = settings().get();
    // Confirms storeUserData's three rows are there before the click, so the zero checked
    // afterwards comes from the sign-out.
    assertEquals(3, rows("user_table") + rows("table_user_profile") + rows("table_message"));
    assertSignsOut(settings, R.id.btSignOut);
    assertTrue(FirebaseAnalytics.getInstance(app).getEvents().contains("flingo_event_signed_out"));
  }

  @Test
  public void pauseMarksTheProfilePaused() {
    // The profile lives at new/users/<gender>/<push id>, here Male and maxPush from setUp, and
    // pausing writes "paused" to its field w.
    settings().get().findViewById(R.id.btPauseAccount).performClick();
    assertEquals("paused", Repo.SERVER.read("new/users/Male/maxPush/w"));
  }

  @Test
  public void deleteRemovesTheProfileAndItsPastUserRecordAndSignsOut() throws Exception {
    storeUserData();
    // The profile and the past_user record are both seeded, so the test can see that deleting
    // removes each whole node, not only one child.
    Repo.SERVER.write("new/users/Male/maxPush/a", me);
    Repo.SERVER.write("new/past_user/maxPush/a", me);
    assertSignsOut(settings().get(), R.id.btDeleteAccount);
    assertNull(Repo.SERVER.read("new/users/Male/maxPush"));
    assertNull(Repo.SERVER.read("new/past_user/maxPush"));
  }

  @Test
  public void feedbackLandsUnderTheUserAndABlankOneIsDropped() {
    SettingActivity settings = settings().get();
    EditText feedback = settings.findViewById(R.id.edFeedback);
    feedback.setText("Nice app");
    settings.findViewById(R.id.btSendFeedback).performClick();
    // Feedback of only spaces must not be written, so the map under new/feedback/<uid> holds only
    // the first text.
    feedback.setText("   ");
    settings.findViewById(R.id.btSendFeedback).performClick();
    Map<?, ?> sent = (Map<?, ?>) Repo.SERVER.read("new/feedback/" + me);
    assertEquals(List.of("Nice app"), new ArrayList<>(sent.values()));
  }

  @Test
  public void premiumFromATestPurchaseSurvivesASettingsResume() {
    ActivityController<SettingActivity> settings = settings();
    // A resume connects anew and ends the connection of the one before, which reports nothing more.
    b.c.a.a.c before = settings.get().billingClient;
    settings.pause().resume();
    idle();
    d.reportPurchaseForTest(before, "premium_1_month", false);
    idle();
    assertFalse(preferences.isPremiumUser());
    // Through the current client the report arrives, the purchase is acknowledged and the user
    // becomes premium.
    d.reportPurchaseForTest(settings.get().billingClient, "premium_1_month", false);
    idle();
    assertTrue(preferences.isPremiumUser());
    // Premium must survive a second reconnect, and the label must show the premium state.
    settings.pause().resume();
    idle();
    assertTrue(preferences.isPremiumUser());
    TextView state = settings.get().findViewById(R.id.tvSubscriptionState);
    assertEquals(app.getString(R.string.subscription_state_premium), state.getText().toString());
  }

  @Test
  public void purchaseSheetAnswersCancelledAndOnlyATestPurchaseMakesPremium() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    // Opens the purchase sheet; idle lets the product details arrive so its buttons exist.
    activity.onNoMatchesClicked();
    idle();
    List<Button> products = products(activity);
    assertEquals(3, products.size());
    assertEquals("premium_1_month", products.get(0).getText().toString());

    // The stand-in answers every purchase unpaid: the code's message, still not premium, recorded.
    products.get(0).performClick();
    idle();
    assertEquals(app.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
    assertFalse(preferences.isPremiumUser());
    assertTrue(preferences.getPurchaseInfo().purchasePending);

    // A purchase the test makes the stand-in report: premium, acknowledged, no longer pending.
    d.reportPurchaseForTest(activity.billingClient, "premium_1_month", false);
    idle();
    assertTrue(preferences.isPremiumUser());
    assertFalse(preferences.getPurchaseInfo().purchasePending);
    assertEquals(app.getString(R.string.puchase_acknowledged), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aPendingPurchaseIsRecordedAndLeavesTheUserNonPremium() {
    // Kept as a controller so the screen can be paused and resumed.
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    HomeActivity activity = home.get();
    idle();
    b.c.a.a.c before = activity.billingClient;
    home.pause().resume();
    idle();
    // A pending purchase sent through the client that the resume ended must not be seen, so
    // purchasePending stays false.
    d.reportPurchaseForTest(before, "premium_6_months", true);
    idle();
    assertFalse(preferences.getPurchaseInfo().purchasePending);
    // Through the current client the pending purchase brings the pending toast and sets
    // purchasePending, but no premium.
    d.reportPurchaseForTest(activity.billingClient, "premium_6_months", true);
    idle();
    assertEquals(app.getString(R.string.payment_pending_google_play_purchase), ShadowToast.getTextOfLatestToast());
    assertTrue(preferences.getPurchaseInfo().purchasePending);
    assertFalse(preferences.isPremiumUser());
  }

  @Test
  public void settingsShowTheSubscriptionStateOfferTheProductsAndGoHome() {
    SettingActivity activity = settings().get();
    TextView state = activity.findViewById(R.id.tvSubscriptionState);
    // A new user sees the free label, and the screen has already loaded details for three
    // products.
    assertEquals(app.getString(R.string.subscription_state_free), state.getText().toString());
    assertEquals(3, activity.skuDetailsList.size());

    // Go Premium opens the same sheet as home; the third product is clicked and, since the billing
    // client answers it as cancelled, the user stays free.
    activity.findViewById(R.id.btGoPremium).performClick();
    idle();
    products(activity).get(2).performClick();
    idle();
    assertFalse(preferences.isPremiumUser());

    // getNextStartedActivity removes this ACTION_VIEW intent, so the later check reads the home
    // intent and not this one.
    activity.findViewById(R.id.tvPrivacyPolicy).performClick();
    assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

    d.reportPurchaseForTest(activity.billingClient, "premium_12_months", false);
    idle();
    assertTrue(preferences.isPremiumUser());
    assertEquals(app.getString(R.string.puchase_acknowledged), ShadowToast.getTextOfLatestToast());

    // A RoboMenuItem with android.R.id.home acts as the up button; the screen answers by starting
    // HomeActivity.
    MenuItem up = new RoboMenuItem(android.R.id.home);
    activity.onOptionsItemSelected(up);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
