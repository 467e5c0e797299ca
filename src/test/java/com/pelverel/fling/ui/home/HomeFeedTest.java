/*
 * Exercises HomeActivity's feed for a signed-in user: the sign-up form and its checks, restoring a
 * past profile, the people list, liking and matching, removing a match, the rating prompt and
 * profile links. setUp runs the server, database, view model and Picasso helpers, then creates and
 * signs in an account. Each test writes the records and preferences it needs before calling
 * launch, so the activity starts on that state. Data reaches the activity through the local
 * database, filled with background calls, through preferences, and through server records written
 * via ref. Results are read back from the same three places and from the intents the activity
 * starts.
 */
package com.pelverel.fling.ui.home;

import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.freshServer;
import static com.pelverel.fling.TestSupport.pullToRefresh;
import static com.pelverel.fling.TestSupport.startPicasso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

import b.g.d.q.d;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home feed: sign-up, people list, like and match, remove a match, rate prompt, link. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
  private FlingoDatabase db;
  private String me;
  private HomeActivity activity;

  @Before
  public void setUp() throws Exception {
    freshServer();
    db = freshDatabase();
    forgetViewModelFactory();
    startPicasso();
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().getUid();
  }

  private static SharedPreferences prefs() {
    return new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;
  }

  /** My stored record; with a gender, as after the sign-up (male, photo uploaded as given). */
  private void myRecord(String gender, boolean photo) throws Exception {
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    // With a null gender the record is named NA and no preferences are written; the tests that
    // pass null expect the sign-up form on launch.
    mine.setDatingUserName(gender == null ? "NA" : "Max");
    mine.setDatingUserGender(gender);
    mine.setPushedID("maxPush");
    mine.setDatingUserProfileUrl("file:///max.jpg");
    background(() -> db.getMyProfileInfoDao().insert(mine));
    if (gender != null) {
      // These mark a registered male looking for women whose pushed id is maxPush, which matches
      // server paths read later such as likeInfo/bea/maxPush; photo decides the photo-upload flag.
      prefs().edit().putString(AppPreferences.KEY_MY_GENDER, gender).putString(AppPreferences.KEY_PARTNER_GENDER, "Female")
          .putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").putString("pref_key_my_name", "Max")
          .putBoolean(AppPreferences.KEY_USER_REGISTERED, true).putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, photo).commit();
    }
  }

  /**
   * Bea's pushed id beaPush keys her server record and the like and match entries about her; her
   * name and age show in the list as Bea, 24.
   */
  private static UserProfile bea() {
    UserProfile bea = new UserProfile();
    bea.setDatingUserID("bea");
    bea.setPushedID("beaPush");
    bea.setDatingUserName("Bea");
    bea.setDatingUserAge(24);
    bea.setDatingUserGender("Female");
    bea.setDatingUserProfileUrl("file:///bea.jpg");
    bea.setTimeCityName("Unknown");
    bea.setAccountStatus("active");
    bea.setTime(1000);
    return bea;
  }

  private static d ref(String path) {
    return FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q(path);
  }

  /**
   * Tests cast the result to a Map for a present record and compare it with null for a removed
   * one.
   */
  private static Object server(String path) {
    return Repo.SERVER.read(ref(path).b_4);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }


  /**
   * Kept apart from setUp so a test can pass a link intent or null; each call builds a new
   * activity and replaces the field.
   */
  private void launch(Intent intent) {
    activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    idle();
  }

  private View view(int id) {
    return activity.findViewById(id);
  }

  private void type(int id, String text) {
    ((EditText) view(id)).setText(text);
  }

  private void click(int id) {
    view(id).performClick();
    idle();
  }

  private Intent nextStarted() {
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Pops the next started intent, so two checks in a row look at two different starts; a null
   * clientId checks that no ClientID extra was given.
   */
  private void started(Class<?> screen, String clientId) {
    Intent intent = nextStarted();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    assertEquals(clientId, intent.getStringExtra("ClientID"));
  }

  private UserProfile stored(String id) {
    // The query runs off the main thread through blockingGet, and an empty Maybe yields null,
    // which the removal test waits for. The checked exception becomes an AssertionError, so
    // callers such as polling lambdas need no throws clause.
    try {
      return background(() -> db.getDatingUserProfileDao().getUserProfileByIDMayBe(id).blockingGet());
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static AlertDialog dialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private static void press(int button) {
    dialog().getButton(button).performClick();
    idle();
  }

  private static PopupWindow popup() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  /**
   * Waits until the list has laid out exactly one row and checks it reads Bea, 24. Calling it
   * again fetches the row anew after a refresh has rebound the list.
   */
  private View beaItem() throws InterruptedException {
    RecyclerView list = (RecyclerView) view(R.id.rvPostList);
    until(() -> list.getChildCount() == 1);
    assertEquals("Bea, 24", ((TextView) list.getChildAt(0).findViewById(R.id.tvPeopleName)).getText().toString());
    return list.getChildAt(0);
  }

  @Test
  public void signUpChecksShowTheirWarnings() throws Exception {
    myRecord(null, false);
    launch(null);
    until(() -> view(R.id.clUserDetail).getVisibility() == View.VISIBLE);
    // Each row holds a name, an age and the expected message. Ma has two letters and fails the 3
    // to 30 rule even with a valid age; 9 and 101 fall outside 10 to 100; the last row is valid
    // but no gender button was pressed.
    String[][] cases = {{"Ma", "25", "Please enter your name (3 to 30 letters)."}, {"Max", "", "Please enter your age."},
        {"Max", "9", "You must be 10 or older."}, {"Max", "101", "The age must be 100 or less."},
        {"Max", "25", "Please select man or woman."}};
    for (String[] c : cases) {
      type(R.id.edName, c[0]);
      type(R.id.edUserAge, c[1]);
      click(R.id.btContinue);
      assertEquals(c[2], ShadowToast.getTextOfLatestToast());
    }
    // None of the failed attempts leaves the form.
    assertEquals(View.VISIBLE, view(R.id.clUserDetail).getVisibility());
  }

  @Test
  public void signUpSavesTheProfileLocallyOnTheServerAndInThePreferences() throws Exception {
    myRecord(null, false);
    launch(null);
    until(() -> view(R.id.clUserDetail).getVisibility() == View.VISIBLE);
    type(R.id.edName, "Max");
    type(R.id.edUserAge, "25");
    click(R.id.btGenderMale);
    click(R.id.btContinue);
    // Waits until the local record has the gender from the form, since the save is not finished
    // when the click returns.
    MyProfile saved = await(db.getMyProfileInfoDao().getCurrentUser(me), p -> "Male".equals(p.getDatingUserGender()));
    assertEquals("Max", saved.getDatingUserName());
    assertEquals(25, saved.getDatingUserAge());
    // The server record is keyed by the pushed id the sign-up saved in preferences and filed under
    // the chosen gender; its map is read back for the uid and the name.
    String key = prefs().getString(AppPreferences.KEY_MY_PUSHED_ID, "");
    Map<?, ?> posted = (Map<?, ?>) server("users/Male/" + key);
    assertEquals(me, posted.get("a"));
    assertEquals("Max", posted.get("g"));
    // Choosing Male stores Female as the partner gender.
    assertEquals("Female", prefs().getString(AppPreferences.KEY_PARTNER_GENDER, ""));
    assertTrue(prefs().getBoolean(AppPreferences.KEY_USER_REGISTERED, false));
    assertNotNull(server("DeviceID/" + me + "/token"));
    assertEquals(View.VISIBLE, view(R.id.clPostList).getVisibility());
    // No photo has been uploaded, so the finished sign-up starts PhotoUploadActivity without a
    // ClientID.
    started(PhotoUploadActivity.class, null);
  }

  @Test
  public void returningUserIsRestoredFromThePastUserRecord() throws Exception {
    myRecord(null, false);
    // A past profile for the same uid, a woman named Maxine with pushed id oldPush, is written to
    // the server while the local record still has no gender.
    UserProfile old = bea();
    old.setDatingUserID(me);
    old.setPushedID("oldPush");
    old.setDatingUserName("Maxine");
    new dating.app.core.repository.ProfileRepository(RuntimeEnvironment.getApplication()).remoteDataSource
        .updateDatingProfileFirebase(old, "Female");
    launch(null);
    until(() -> view(R.id.clPostList).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, view(R.id.clUserDetail).getVisibility());
    assertEquals("Female", prefs().getString(AppPreferences.KEY_MY_GENDER, ""));
    assertEquals("Male", prefs().getString(AppPreferences.KEY_PARTNER_GENDER, ""));
    await(db.getMyProfileInfoDao().getCurrentUser(me), p -> "Maxine".equals(p.getDatingUserName()));
    // Restoring must not post a second profile, so users/Female still holds only the one written
    // above.
    assertEquals(1, ((Map<?, ?>) server("users/Female")).size());
    assertTrue(activity.viewModel.isVerified());
    assertEquals("Maxine", activity.viewModel.getProfileName());
  }

  @Test
  public void aLinkOpenedWhileSignedOutOpensThatProfileAfterTheSignUp() throws Exception {
    // Signed out, the link arrives before the login options; the user id it carries must survive
    // phone sign-in and the sign-up form to start ClientProfileActivity for bea.
    FirebaseAuth.getInstance().signOut();
    launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://fling.page.link/profile?user_id=bea")));
    click(R.id.btPhoneLogin);
    type(R.id.edPhoneNumber, "+15551234567");
    click(R.id.btVerify);
    until(() -> view(R.id.clUserDetail) != null && view(R.id.clUserDetail).isShown());
    type(R.id.edName, "Max");
    type(R.id.edUserAge, "25");
    click(R.id.btGenderMale);
    click(R.id.btContinue);
    started(ClientProfileActivity.class, "bea");
  }

  @Test
  public void peopleListShowsServerProfilesRefreshesAndGatesTheChat() throws Exception {
    myRecord("Male", false);
    // With partner gender Female, her record under users/Female is what the list is expected to
    // show as its single row.
    ref("users/Female/beaPush").u(bea());
    launch(null);
    // The photo flag is false, so launching starts PhotoUploadActivity first; taking that intent
    // here lets the next check see the profile start.
    started(PhotoUploadActivity.class, null);
    View item = beaItem();
    item.performClick();
    idle();
    started(ClientProfileActivity.class, "bea");
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(R.id.pullToRefresh);
    // The refresh rebuilds the list, so the row is looked up again instead of reusing item.
    pullToRefresh(refresh);
    until(() -> !refresh.isRefreshing());
    item = beaItem();
    // Without the photo flag the chat button asks for a photo. With the flag but no match, it
    // opens the purchase DialogFragment, and the view model remembers bea as the last user.
    item.findViewById(R.id.btChat).performClick();
    idle();
    assertEquals("Upload a photo", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    prefs().edit().putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, true).commit();
    item.findViewById(R.id.btChat).performClick();
    idle();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG));
    assertEquals("bea", activity.viewModel.getAppSettings().lastUserId);
    // Marking her matched in the database should make the chat button open MessageActivity. The
    // click is repeated inside the poll because the row is rebound after the change, and the poll
    // ends only once a start is recorded.
    background(() -> db.getDatingUserProfileDao().updateIsMatchedMatchedTime("bea", 5, true));
    until(() -> stored("bea").isMatched());
    RecyclerView list = (RecyclerView) view(R.id.rvPostList);
    until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.btChat).performClick()
        && shadowOf(activity).peekNextStartedActivity() != null);
    started(MessageActivity.class, "bea");
  }

  @Test
  public void mutualLikeShowsTheMatchPopup() throws Exception {
    myRecord("Male", true);
    ref("users/Female/beaPush").u(bea());
    // This like entry, under my uid and her pushed id, is what makes the like below mutual.
    Map<String, Object> beaLikedMe = new HashMap<>();
    beaLikedMe.put("a", "Bea");
    beaLikedMe.put("c", "bea");
    ref("likeInfo/" + me + "/beaPush").u(beaLikedMe);
    launch(null);
    beaItem().findViewById(R.id.btLike).performClick();
    until(() -> popup() != null && popup().isShowing());
    // The like writes her like entry keyed by maxPush, a match entry on each side and a match
    // notification for her.
    assertEquals("Max", ((Map<?, ?>) server("likeInfo/bea/maxPush")).get("a"));
    assertEquals("bea", ((Map<?, ?>) server("Match/" + me + "/beaPush")).get("c"));
    assertEquals(me, ((Map<?, ?>) server("Match/bea/maxPush")).get("c"));
    assertNotNull(server("MatchNotification/bea/maxPush"));
    popup().getContentView().findViewById(R.id.btSendMessage).performClick();
    assertFalse(popup().isShowing());
    started(MessageActivity.class, "bea");
    // The first popup is kept so the poll can tell the second like's popup apart from it.
    PopupWindow first = popup();
    beaItem().findViewById(R.id.btLike).performClick();
    until(() -> popup() != first && popup().isShowing());
    popup().getContentView().findViewById(R.id.btKeepScrolling).performClick();
    assertFalse(popup().isShowing());
    // Keep scrolling only dismisses the popup, so no activity was started.
    assertNull(shadowOf(activity).getNextStartedActivity());
    // The match is stored as it happens: the feed's chat button opens the chat, not the purchase sheet.
    RecyclerView list = (RecyclerView) view(R.id.rvPostList);
    until(() -> list.getChildAt(0).findViewById(R.id.btChat).performClick() && shadowOf(activity).peekNextStartedActivity() != null);
    started(MessageActivity.class, "bea");
  }

  @Test
  public void removingAMatchAsksThenDeletesItLocallyAndOnTheServer() throws Exception {
    myRecord("Male", true);
    UserProfile bea = bea();
    bea.setMatched(true);
    // Bea is stored locally as matched, with a match entry on both sides of the server, before
    // launch.
    background(() -> db.getDatingUserProfileDao().insertLoggedINUser(bea));
    ref("Match/" + me + "/beaPush/c").u("bea");
    ref("Match/bea/maxPush/c").u(me);
    launch(null);
    activity.onMatchedUserClicked("bea");
    idle();
    // The negative button keeps the match on the server.
    press(DialogInterface.BUTTON_NEGATIVE);
    assertNotNull(server("Match/" + me + "/beaPush"));
    activity.onMatchedUserClicked("bea");
    idle();
    press(DialogInterface.BUTTON_POSITIVE);
    // After the positive button the local row disappears and both server match entries are
    // removed.
    until(() -> stored("bea") == null);
    assertNull(server("Match/" + me + "/beaPush"));
    assertNull(server("Match/bea/maxPush"));
  }

  @Test
  public void ratePromptComesAfterMoreThanFiveLaunches() throws Exception {
    myRecord("Male", true);
    // With the count at 5 the first launch only raises it to 6; the prompt is expected on a launch
    // that begins with 6.
    prefs().edit().putInt("pref_key_rating_launch_count", 5).commit();
    launch(null);
    assertEquals(0, ShadowDialog.getShownDialogs().size());
    assertEquals(6, prefs().getInt("pref_key_rating_launch_count", 0));
    launch(null);
    assertNotNull(dialog().findViewById(R.id.rating_bar));
    // The negative answer resets the count to 0 and records when the prompt was shown. With that
    // time recent, a count of 6 shows no new dialog, so the shown list stays at one.
    press(DialogInterface.BUTTON_NEGATIVE);
    assertEquals(0, prefs().getInt("pref_key_rating_launch_count", -1));
    assertTrue(prefs().getLong("pref_key_rating_last_shown_time", 0) > 0);
    prefs().edit().putInt("pref_key_rating_launch_count", 6).commit();
    launch(null);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    // Clearing the last shown time lets the next launch prompt again; the neutral answer disables
    // the prompt and opens nothing.
    prefs().edit().putLong("pref_key_rating_last_shown_time", 0).commit();
    launch(null);
    press(DialogInterface.BUTTON_NEUTRAL);
    assertTrue(prefs().getBoolean("pref_key_rating_disabled", false));
    assertNull(shadowOf(activity).getNextStartedActivity());
    prefs().edit().putBoolean("pref_key_rating_disabled", false).putInt("pref_key_rating_launch_count", 6)
        .putLong("pref_key_rating_last_shown_time", 0).commit();
    launch(null);
    ((RatingBar) dialog().findViewById(R.id.rating_bar)).setRating(5);
    press(DialogInterface.BUTTON_POSITIVE);
    assertTrue(prefs().getBoolean("pref_key_rating_disabled", false));
    assertEquals(Uri.parse(activity.getString(R.string.play_store_url)), nextStarted().getData());
  }

  @Test
  public void sharedProfileLinkOpensThatProfile() throws Exception {
    myRecord("Male", true);
    ref("users/Female/beaPush").u(bea());
    // A registered user opening the link goes straight to bea's profile, and her profile ends up
    // fetched from the server into the local database.
    launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://fling.page.link/profile?user_id=bea")));
    until(() -> shadowOf(activity).peekNextStartedActivity() != null);
    started(ClientProfileActivity.class, "bea");
    until(() -> stored("bea") != null);
  }
}
