package com.pelverel.fling.ui.home;

import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import b.g.d.q.b_2;
import b.g.d.q.c;
import b.g.d.q.d;
import b.g.d.q.t_2;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home feed: sign-up, people list, like and match, remove a match, rate prompt, link (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
  private FlingoDatabase db;
  private String me;
  private HomeActivity activity;

  @Before
  public void setUp() throws Exception {
    Repo.reset();
    b.g.d.h_2.clearInstancesForTest();
    db = freshDatabase();
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    me = FirebaseAuth.getInstance().getCurrentUser().k1();
  }

  private static SharedPreferences prefs() {
    return new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;
  }

  /** My stored record; with a gender, as after the sign-up (male, photo uploaded as given). */
  private void myRecord(String gender, boolean photo) throws Exception {
    MyProfile mine = new MyProfile();
    mine.setDatingUserID(me);
    mine.setDatingUserName(gender == null ? "NA" : "Max");
    mine.setDatingUserGender(gender);
    mine.setPushedID("maxPush");
    mine.setDatingUserProfileUrl("file:///max.jpg");
    background(() -> db.getMyProfileInfoDao().insert(mine));
    if (gender != null) {
      prefs().edit().putString(AppPreferences.KEY_MY_GENDER, gender).putString(AppPreferences.KEY_PARTNER_GENDER, "Female")
          .putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").putString("pref_key_my_name", "Max")
          .putBoolean(AppPreferences.KEY_USER_REGISTERED, true).putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, photo).commit();
    }
  }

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

  private static Object server(String path) {
    Object[] value = {null};
    ref(path).b(new t_2() {
      @Override public void onDataChange(b_2 snapshot) {
        value[0] = snapshot.a_4.g.getValue();
      }
      @Override public void onCancelled(c error) {}
    });
    idle();
    return value[0];
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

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
    String[][] cases = {{"Ma", "25", "Please enter your name (3 to 30 letters)."}, {"Max", "", "Please enter your age."},
        {"Max", "9", "You must be 10 or older."}, {"Max", "101", "The age must be 100 or less."},
        {"Max", "25", "Please select man or woman."}};
    for (String[] c : cases) {
      type(R.id.edName, c[0]);
      type(R.id.edUserAge, c[1]);
      click(R.id.btContinue);
      assertEquals(c[2], ShadowToast.getTextOfLatestToast());
    }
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
    MyProfile saved = await(db.getMyProfileInfoDao().getCurrentUser(me), p -> "Male".equals(p.getDatingUserGender()));
    assertEquals("Max", saved.getDatingUserName());
    assertEquals(25, saved.getDatingUserAge());
    String key = prefs().getString(AppPreferences.KEY_MY_PUSHED_ID, "");
    Map<?, ?> posted = (Map<?, ?>) server("users/Male/" + key);
    assertEquals(me, posted.get("a"));
    assertEquals("Max", posted.get("g"));
    assertEquals("Female", prefs().getString(AppPreferences.KEY_PARTNER_GENDER, ""));
    assertTrue(prefs().getBoolean(AppPreferences.KEY_USER_REGISTERED, false));
    assertNotNull(server("DeviceID/" + me + "/token"));
    assertEquals(View.VISIBLE, view(R.id.clPostList).getVisibility());
    assertEquals(PhotoUploadActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void returningUserIsRestoredFromThePastUserRecord() throws Exception {
    myRecord(null, false);
    prefs().edit().putString(AppPreferences.KEY_MY_PUSHED_ID, "oldPush").commit();
    UserProfile old = bea();
    old.setDatingUserID(me);
    old.setPushedID("oldPush");
    old.setDatingUserName("Maxine");
    new dating.app.core.repository.ProfileRepository(RuntimeEnvironment.getApplication()).remoteDataSource
        .updateDatingProfileFirebase(old, "Female");
    System.out.println("DBG " + server("past_user") + " " + server("users"));
    launch(null);
    idle();
    System.out.println("DBG2 " + prefs().getAll() + " " + view(R.id.clUserDetail).getVisibility());
    until(() -> view(R.id.clPostList).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, view(R.id.clUserDetail).getVisibility());
    assertEquals("Female", prefs().getString(AppPreferences.KEY_MY_GENDER, ""));
    assertEquals("Male", prefs().getString(AppPreferences.KEY_PARTNER_GENDER, ""));
    await(db.getMyProfileInfoDao().getCurrentUser(me), p -> "Maxine".equals(p.getDatingUserName()));
  }
}
