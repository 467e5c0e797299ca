/*
 * Opens the nearby screen from HomeActivity's bottom menu for a registered male whose stored
 * position is Paris and who already holds the fine location permission, so the menu item shows
 * NearCityFragment at once. Women are posted to the server at chosen coordinates with signUp. The
 * tests check which of them the fragment lists, its empty state, opening a profile from a row, and
 * that a premium user's refresh requests no ads.
 */
package com.pelverel.fling.ui.nearBy;

import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshServer;
import static com.pelverel.fling.TestSupport.pullToRefresh;
import static com.pelverel.fling.TestSupport.startPicasso;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dating.core.repository.UserRepository;
import app.shared.core.prefs.AppPreferences;

import com.facebook.ads.NativeAdsManager;
import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearCityFragmentTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    // The helpers run first, then a user is created and signed in so me has a uid for the stored
    // profile.
    freshServer();
    forgetViewModelFactory();
    startPicasso();
    app = RuntimeEnvironment.getApplication();
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@fling.test", "secret1");
    String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    // These preferences mark the user registered as Male seeking Female, which the profiles posted
    // by signUp are set to match.
    new AppPreferences(app).sharedPreferences.edit().putString(AppPreferences.KEY_MY_GENDER, "Male")
        .putString(AppPreferences.KEY_PARTNER_GENDER, "Female").putBoolean(AppPreferences.KEY_USER_REGISTERED, true).commit();
    MyProfile myProfile = new MyProfile();
    myProfile.setDatingUserID(me);
    myProfile.setCurrentUserLatitude(48.8566);
    myProfile.setCurrentUserLongitude(2.3522);
    MyProfileInfoDao myProfiles = freshDatabase().getMyProfileInfoDao();
    background(() -> myProfiles.insert(myProfile));
    // Granting fine location up front lets the nearby menu item open the fragment instead of
    // asking for the permission.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  /** Signs a woman up on the server at the given place, as the sign-up form does. */
  private void signUp(String id, String name, double latitude, double longitude) {
    UserProfile profile = new UserProfile();
    profile.setDatingUserID(id);
    profile.setDatingUserName(name);
    profile.setDatingUserAge(28);
    profile.setDatingUserGender("Female");
    profile.setDatingUserProfileUrl("file:///" + id + ".png");
    profile.setDatingUserLatitude(latitude);
    profile.setDatingUserLongitude(longitude);
    // Posted with gender Female and partner gender Male, as the sign-up form would for a woman;
    // the last argument is left empty.
    new UserRepository(app).firebaseHelper.postUserProfileInServer(profile, "Female", "Male", "");
  }


  /** The bottom menu's nearby item. */
  private NearCityFragment openNearby() {
    // Each call builds a new HomeActivity; idle runs the fragment transaction the menu item posts
    // before the fragment is looked up by its tag.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    home.bottomAppBar.getMenu().performIdentifierAction(R.id.action_near_by, 0);
    shadowOf(Looper.getMainLooper()).idle();
    return (NearCityFragment) home.getSupportFragmentManager().findFragmentByTag("NearCityFragment");
  }

  @Test
  public void nearbyListsTheUsersAroundMeAndNotThoseFarAway() throws Exception {
    // Nia is 0.01 degrees of latitude, about 1.1 km, north of the stored position, and Tomo is
    // thousands of kilometres away, so only Nia should be listed.
    signUp("near", "Nia", 48.8666, 2.3522);
    signUp("far", "Tomo", 35.6762, 139.6503);
    NearCityFragment fragment = openNearby();
    // Rows appear asynchronously; once one is laid out, a further idle lets pending updates land
    // before the adapter's items are counted.
    until(() -> fragment.rvPostList.getChildCount() > 0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, fragment.adapter.getItemCount());
    assertEquals("Nia, 28", ((TextView) fragment.rvPostList.getChildAt(0).findViewById(R.id.tv_found_user_name)).getText().toString());
    assertEquals(View.GONE, fragment.clNoUser.getVisibility());
    assertEquals(View.GONE, fragment.shimmerFrameLayout.getVisibility());

    // Clicking the row starts ClientProfileActivity with the user's id, not her name, as the
    // ClientID extra.
    fragment.rvPostList.getChildAt(0).performClick();
    Intent opened = shadowOf(fragment.getActivity()).getNextStartedActivity();
    assertEquals(ClientProfileActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("near", opened.getStringExtra("ClientID"));
  }

  @Test
  public void withNoOneNearTheEmptyStateShows() throws Exception {
    // With no one posted, the fragment ends on clNoUser and hides the list container.
    NearCityFragment fragment = openNearby();
    until(() -> fragment.clNoUser.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, fragment.clRV.getVisibility());
  }

  @Test
  public void aPremiumUsersPullToRefreshLoadsNoAds() throws Exception {
    new AppPreferences(app).sharedPreferences.edit().putBoolean(AppPreferences.KEY_PREMIUM_USER, true).commit();
    NearCityFragment fragment = openNearby();
    int[] loads = {0};
    // The ads manager is swapped for a counting one after the fragment has opened, so only loads
    // requested by the refresh are counted.
    fragment.adsManager = new NativeAdsManager(app, "test", 5) {
      @Override public void loadAds() {
        loads[0]++;
      }
    };
    pullToRefresh(fragment.refreshLayout);
    // Waiting for the empty state lets the refresh finish before the count is checked.
    until(() -> fragment.clNoUser.getVisibility() == View.VISIBLE);
    assertEquals(0, loads[0]);
  }
}
