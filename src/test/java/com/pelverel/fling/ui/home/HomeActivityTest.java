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

import android.Manifest;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.pelverel.fling.ui.nearBy.NearCityFragment;
import com.pelverel.fling.ui.profile.AccountActivity;
import com.pelverel.fling.ui.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The start, the sign-in screens, and back (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  private HomeActivity activity;

  @Before
  public void start() throws Exception {
    freshServer();
    freshDatabase();
    forgetViewModelFactory();
    activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private void type(int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private boolean shows(String tag) {
    return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
  }

  private Fragment current() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
  }

  /** The home screen with the bottom bar; a new user first sees its sign-up form. */
  private void assertHome() throws Exception {
    for (int i = 0; i < 1000 && !(current() instanceof HomeFragment && activity.findViewById(R.id.clUserDetail).isShown()); i++) {
      Thread.sleep(10);
      idle();
    }
    assertTrue(activity.findViewById(R.id.clUserDetail).isShown());
    assertFalse(shows("FragmentLoginOption"));
    assertEquals(View.VISIBLE, activity.bottomAppBar.getVisibility());
    assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
  }

  @Test
  public void firstLaunchShowsLoginOptions() {
    assertTrue(shows("FragmentLoginOption"));
    assertEquals(View.GONE, activity.bottomAppBar.getVisibility());
    assertEquals(View.GONE, activity.floatingActionButton.getVisibility());
  }

  @Test
  public void emailRegistrationReachesHome() throws Exception {
    click(R.id.btEmailLogin);
    type(R.id.edEmail, "ann@example.com");
    type(R.id.edPassword, "secret1");
    click(R.id.btRegister);
    assertHome();
  }

  @Test
  public void emailSignInReachesHome() throws Exception {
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
    menu.performIdentifierAction(R.id.action_near_by, 0);
    idle();
    assertTrue(current() instanceof RecentChatFragment);
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    menu.performIdentifierAction(R.id.action_near_by, 0);
    idle();
    assertTrue(current() instanceof NearCityFragment);
    activity.floatingActionButton.performClick();
    idle();
    assertTrue(current() instanceof HomeFragment);
    menu.performIdentifierAction(R.id.action_profile, 0);
    assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    for (int i = 0; i < activity.bottomAppBar.getChildCount(); i++) {
      if (activity.bottomAppBar.getChildAt(i) instanceof ImageButton) {
        activity.bottomAppBar.getChildAt(i).performClick();
      }
    }
    assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
