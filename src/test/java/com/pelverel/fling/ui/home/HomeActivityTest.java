/*
 * Drives HomeActivity under Robolectric from its first screen, the login options, through e-mail
 * and phone sign-in, the sign-up form and the bottom bar. Each step is checked against the
 * fragment manager, FirebaseAuth, the local database and the server values read back. Each test
 * gets a new activity built in start, after the TestSupport helpers have run. Work posted to the
 * main looper runs only when a test calls idle, which click and answerLocation do after acting;
 * state reached later is waited for by polling, as in assertHome. answerLocation must come after
 * the screen has asked for a permission, since it reads the last request.
 */
package com.pelverel.fling.ui.home;

import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.freshServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.pelverel.fling.TestSupport.await;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;

import app.core.data.repository.FlingRepository;
import app.dating.core.repository.UserRepository;
import app.dating.core.ui.auth.login.LoginOptionFragment;
import app.dating.core.viewmodel.HomeViewModel;
import app.shared.core.prefs.AppPreferences;
import fling.app.core.entity.FetchEntry;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.Repo;
import com.pelverel.fling.R;
import com.pelverel.fling.TestSupport;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.pelverel.fling.service.AddressDecoderService;
import com.pelverel.fling.service.ServicesTest;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.pelverel.fling.ui.nearBy.NearCityFragment;
import com.pelverel.fling.ui.profile.AccountActivity;
import com.pelverel.fling.ui.setting.SettingActivity;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The start, the sign-in screens, and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  private HomeActivity activity;

  @Before
  public void start() throws Exception {
    // The helpers run before buildActivity, so the activity's setup already sees the state they
    // leave.
    freshServer();
    freshDatabase();
    forgetViewModelFactory();
    // setup() takes the activity through create, start and resume; idle then runs what those steps
    // posted to the main looper, such as fragment transactions.
    activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Each click is followed by idle, so the fragment changes and messages the click posts are done
   * before the test checks them.
   */
  private void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  /**
   * Only sets the text and submits nothing, so a field keeps its text across later clicks; the
   * wrong-password steps rely on this.
   */
  private void type(int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  /**
   * shows looks a fragment up by the tag it was added with, while current returns whatever sits in
   * fragmentContainer; the login flow is checked with the first and the bottom bar with the
   * second.
   */
  private boolean shows(String tag) {
    return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
  }

  private Fragment current() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
  }

  /** The home screen with the bottom bar; a new user first sees its sign-up form. */
  private void assertHome() throws Exception {
    // Polls up to 1000 times with 10 ms sleeps, about ten seconds, because one idle does not reach
    // the awaited state. Each pass runs idle so posted callbacks reach the screen. The loop stops
    // once HomeFragment is in the container and its sign-up details are shown, and the asserts
    // after it fail if that never happened.
    for (int i = 0; i < 1000 && !(current() instanceof HomeFragment && activity.findViewById(R.id.clUserDetail).isShown()); i++) {
      Thread.sleep(10);
      idle();
    }
    assertTrue(activity.findViewById(R.id.clUserDetail).isShown());
    assertFalse(shows("FragmentLoginOption"));
    assertEquals(View.VISIBLE, activity.bottomAppBar.getVisibility());
    // A signed-in Firebase user is required as well, so a home screen reached without signing in
    // does not pass.
    assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
  }

  @Test
  public void firstLaunchShowsLoginOptions() {
    // With nothing done after start, the login options are shown and both the bottom bar and the
    // floating button are hidden.
    assertTrue(shows("FragmentLoginOption"));
    assertEquals(View.GONE, activity.bottomAppBar.getVisibility());
    assertEquals(View.GONE, activity.floatingActionButton.getVisibility());
  }

  /** Registers by e-mail from the login options, to the home screen. */
  private void register(String email) throws Exception {
    // Every registration here uses the same password, and assertHome waits for the sign-up form a
    // new account lands on.
    click(R.id.btEmailLogin);
    type(R.id.edEmail, email);
    type(R.id.edPassword, "secret1");
    click(R.id.btRegister);
    assertHome();
  }

  /** The system's answer to the location permission that the screen asked for last. */
  private void answerLocation(String permission, int requestCode, boolean granted) {
    // The request is read from the shadow's last recorded one, so this must follow the screen's
    // request; the assert on the first entry checks it asked for the expected permission.
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    assertEquals(permission, asked.requestedPermissions[0]);
    // The mask compares only the low 16 bits of the code the activity received, so bits set above
    // them do not fail the check; a received 0x10005 compares as 5.
    assertEquals(requestCode, asked.requestCode & 0xffff);
    // Granting on the application shadow comes before the result is delivered, so a permission
    // check made while the result is handled sees it held.
    if (granted) {
      shadowOf(activity.getApplication()).grantPermissions(permission);
    }
    // The result goes to the activity with the same code it received, so it reaches whoever made
    // the request; a denial is delivered the same way with PERMISSION_DENIED.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    idle();
  }

  /**
   * Tests cast the value to a Map when a record is expected and compare it with null when one must
   * be gone.
   */
  private static Object server(String path) {
    return Repo.SERVER.read(FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q(path).b_4);
  }

  /**
   * Waits on the local profile of the signed-in user until the lookup returns a record.
   */
  private MyProfile ownRecord() throws Exception {
    String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    return await(FlingoDatabase.getDatabase(activity).getMyProfileInfoDao().getCurrentUser(me), p -> p != null);
  }

  @Test
  @Config(shadows = ServicesTest.CityGeocoder.class)
  public void theLocationAllowedAtSignInReachesTheProfileTheFeedAndNearby() throws Exception {
    TestSupport.startPicasso();
    Application app = activity.getApplication();
    Location paris = new Location(LocationManager.NETWORK_PROVIDER);
    paris.setLatitude(48.8566);
    paris.setLongitude(2.3522);
    // The simulated fix and the CityGeocoder shadow's address are both set before the permission
    // answer, because granting it starts the decoding service read just below.
    shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(paris);
    ServicesTest.CityGeocoder.address = new Address(Locale.US);
    ServicesTest.CityGeocoder.address.setLocality("Paris");
    ServicesTest.CityGeocoder.address.setCountryName("France");
    answerLocation(Manifest.permission.ACCESS_COARSE_LOCATION, LoginOptionFragment.REQUEST_LOCATION_PERMISSION, true);
    // Robolectric does not run started services by itself, so the intent started by the grant is
    // taken from the shadow and handled synchronously; the city text it stores is then read from
    // AppPreferences.
    Intent decode = shadowOf(app).getNextStartedService();
    Robolectric.buildIntentService(AddressDecoderService.class, decode).create().handleIntent();
    assertEquals("Paris ,France", new AppPreferences(app).getMyCityName());

    register("leo@example.com");
    // Registration copies the latitude known before sign-in into the new user's local record, so
    // 48.8566 is expected exactly.
    assertEquals(48.8566, ownRecord().getCurrentUserLatitude(), 0);
    type(R.id.edName, "Leo");
    type(R.id.edUserAge, "30");
    click(R.id.btGenderMale);
    click(R.id.btContinue);
    // The pushed key kept in preferences names the server record the sign-up form posted; he chose
    // Male, so it sits under users/Male, with a second entry under users/location/Male.
    String key = new AppPreferences(app).sharedPreferences.getString(AppPreferences.KEY_MY_PUSHED_ID, "");
    Map<?, ?> posted = (Map<?, ?>) server("users/Male/" + key);
    assertEquals(2.3522, ((Number) posted.get("n")).doubleValue(), 0);
    assertEquals("Paris ,France", posted.get("k"));
    assertNotNull(server("users/location/Male/" + key));

    // a woman's feed, filled from the server, has him once he has a photo
    FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users/Male/" + key + "/c").u("file:///leo.jpg");
    // Waits until the locally stored near_by list, filtered to active accounts and paged by 10,
    // holds exactly one profile after the initial fetch from the server.
    new FlingRepository(app).remoteDataSource.getUserProfileFromServerInitially("Male", new FetchEntry());
    await(new LivePagedListBuilder<>(FlingoDatabase.getDatabase(app).getDatingUserProfileDao()
        .getDatingUserProfileList("near_by", Collections.singletonList("active"), 100), 10).build(), l -> l.size() == 1);

    // Nia is posted as a Female profile 0.009 degrees of latitude north of Paris, about 1 km, so
    // she is expected as his one nearby user.
    UserProfile near = new UserProfile();
    near.setDatingUserID("nia");
    near.setDatingUserName("Nia");
    near.setDatingUserAge(28);
    near.setDatingUserGender("Female");
    near.setDatingUserProfileUrl("file:///nia.png");
    near.setDatingUserLatitude(48.8656);
    near.setDatingUserLongitude(2.3522);
    new UserRepository(app).firebaseHelper.postUserProfileInServer(near, "Female", "Male", "");
    // Without the fine location permission the nearby item keeps HomeFragment in the container and
    // asks for it; answering with a grant then puts NearCityFragment there.
    activity.bottomAppBar.getMenu().performIdentifierAction(R.id.action_near_by, 0);
    idle();
    assertTrue(current() instanceof HomeFragment);
    answerLocation(Manifest.permission.ACCESS_FINE_LOCATION, HomeViewModel.REQUEST_LOCATION_PERMISSION, true);
    NearCityFragment nearby = (NearCityFragment) current();
    // The adapter fills asynchronously, so the test polls until it exists and holds a single
    // entry.
    TestSupport.until(() -> nearby.adapter != null && nearby.adapter.getItemCount() == 1);
  }

  @Test
  public void emailRegistrationReachesHome() throws Exception {
    // Denying the coarse permission starts no decoding service, and the new account's local
    // latitude then stays 0.
    answerLocation(Manifest.permission.ACCESS_COARSE_LOCATION, LoginOptionFragment.REQUEST_LOCATION_PERMISSION, false);
    assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    register("ann@example.com");
    assertEquals(0, ownRecord().getCurrentUserLatitude(), 0);
  }

  @Test
  public void emailSignInReachesHome() throws Exception {
    // The account is created and then signed out, so it exists for sign-in while no user is
    // current; the login options are already shown from start.
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "secret2");
    FirebaseAuth.getInstance().signOut();
    click(R.id.btEmailLogin);
    click(R.id.tvSignIn);
    type(R.id.edEmail, "bob@example.com");
    type(R.id.edPassword, "secret2");
    click(R.id.btSignIn);
    assertHome();
  }

  @Test
  public void emptyOrWrongEmailOrPasswordShowsMessage() {
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "secret2");
    FirebaseAuth.getInstance().signOut();
    click(R.id.btEmailLogin);
    click(R.id.tvSignIn);
    // The checks come in order: empty e-mail, empty password, wrong password, then an unknown
    // e-mail with the wrong password still typed. Each failure leaves no user signed in and
    // FragmentEmailLogin still shown.
    click(R.id.btSignIn);
    assertEquals("Please enter your e-mail address.", ShadowToast.getTextOfLatestToast());
    type(R.id.edEmail, "bob@example.com");
    click(R.id.btSignIn);
    assertEquals("Please enter your password.", ShadowToast.getTextOfLatestToast());
    type(R.id.edPassword, "wrong");
    click(R.id.btSignIn);
    assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
    type(R.id.edEmail, "nobody@example.com");
    click(R.id.btSignIn);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There is no user record"));
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    assertTrue(shows("FragmentEmailLogin"));
  }

  @Test
  public void phoneSignInReachesHome() throws Exception {
    click(R.id.btPhoneLogin);
    // An empty number and then a number without international format each give a message; the full
    // international number is accepted and reaches home without any code being typed.
    click(R.id.btVerify);
    assertEquals("Please enter your phone number.", ShadowToast.getTextOfLatestToast());
    type(R.id.edPhoneNumber, "12345");
    click(R.id.btVerify);
    assertEquals("The format of the phone number provided is incorrect.", ShadowToast.getTextOfLatestToast());
    type(R.id.edPhoneNumber, "+15551234567");
    click(R.id.btVerify);
    assertHome();
  }

  @Test
  public void backPopsThenExitsWithEmptyBackStack() {
    click(R.id.btPhoneLogin);
    // The first back pops the phone screen off the back stack; with only the login options left,
    // the second back kills the app's process, as ShadowProcess records.
    activity.onBackPressed();
    idle();
    assertFalse(shows("PhoneLoginFragment"));
    assertTrue(shows("FragmentLoginOption"));
    assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    activity.onBackPressed();
    idle();
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  @Test
  public void bottomBarReachesItsScreens() throws Exception {
    click(R.id.btPhoneLogin);
    type(R.id.edPhoneNumber, "+15551234567");
    click(R.id.btVerify);
    assertHome();
    Menu menu = activity.bottomAppBar.getMenu();
    menu.performIdentifierAction(R.id.action_recent_chat, 0);
    idle();
    assertTrue(current() instanceof RecentChatFragment);
    // Without ACCESS_FINE_LOCATION the nearby item leaves RecentChatFragment in place; once the
    // permission is granted the same item opens NearCityFragment.
    menu.performIdentifierAction(R.id.action_near_by, 0);
    idle();
    assertTrue(current() instanceof RecentChatFragment);
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    menu.performIdentifierAction(R.id.action_near_by, 0);
    idle();
    assertTrue(current() instanceof NearCityFragment);
    // The floating button leads back to HomeFragment from nearby.
    activity.floatingActionButton.performClick();
    idle();
    assertTrue(current() instanceof HomeFragment);
    // The profile item starts AccountActivity instead of swapping a fragment, and the shadow
    // records the start at once, so no idle is needed before reading it.
    menu.performIdentifierAction(R.id.action_profile, 0);
    assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // The bar's icon buttons are reached by scanning its children for ImageButton.
    // getNextStartedActivity removes the intent it returns, so the AccountActivity start taken
    // above does not hide the SettingActivity start expected next.
    for (int i = 0; i < activity.bottomAppBar.getChildCount(); i++) {
      if (activity.bottomAppBar.getChildAt(i) instanceof ImageButton) {
        activity.bottomAppBar.getChildAt(i).performClick();
      }
    }
    assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
