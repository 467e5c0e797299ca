/*
 * Tests search on the home screen. Three stored profiles, u1 to u3, all aged 30, sit in a fresh
 * database. Each search builds a new HomeActivity from an ACTION_SEARCH intent, and the query
 * reaches the fragment tagged SearchFragment. Names match by a substring ignoring case, so "ann"
 * finds Anna and Joanne but not Bob. A tapped row opens ClientProfileActivity with the id under
 * ClientID; no match shows the not-found view, and an empty query shows a toast.
 */
package com.pelverel.fling.ui.search;

import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshServer;
import static com.pelverel.fling.TestSupport.startPicasso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;
import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
  private ActivityController<HomeActivity> controller;
  private HomeActivity home;

  @Before
  public void setUp() throws Exception {
    freshServer();
    forgetViewModelFactory();
    startPicasso();
    DatingUserProfileDao profiles = freshDatabase().getDatingUserProfileDao();
    background(() -> {
      profiles.insertLoggedINUser(profile("u1", "Anna"));
      profiles.insertLoggedINUser(profile("u2", "Joanne"));
      profiles.insertLoggedINUser(profile("u3", "Bob"));
    });
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@fling.test", "secret1");
  }

  private static UserProfile profile(String id, String name) {
    UserProfile profile = new UserProfile();
    profile.setDatingUserID(id);
    profile.setDatingUserName(name);
    profile.setDatingUserAge(30);
    // Each profile's image is a file Uri named after its id.
    profile.setDatingUserProfileUrl("file:///" + id + ".png");
    return profile;
  }


  /** The search intent, as the system hands it to HomeActivity. */
  private SearchFragment search(String query) {
    Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
    // Idling after setup lets the fragment transaction commit before the fragment is looked up by
    // tag.
    controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
    home = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    return (SearchFragment) home.getSupportFragmentManager().findFragmentByTag("SearchFragment");
  }

  @Test
  public void aSearchListsTheNamesThatMatchAndATapOpensThatProfile() throws Exception {
    SearchFragment fragment = search("ann");
    // Exactly two rows appear, in insertion order, each showing name and age joined by a comma.
    until(() -> fragment.rvPostList.getChildCount() == 2);
    assertEquals("Anna, 30", ((TextView) fragment.rvPostList.getChildAt(0).findViewById(R.id.tv_found_user_name)).getText().toString());
    assertEquals("Joanne, 30", ((TextView) fragment.rvPostList.getChildAt(1).findViewById(R.id.tv_found_user_name)).getText().toString());
    assertEquals(View.GONE, fragment.clNotFound.getVisibility());

    fragment.rvPostList.getChildAt(1).performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(ClientProfileActivity.class.getName(), opened.getComponent().getClassName());
    // The second row is u2, passed under the extra key ClientID.
    assertEquals("u2", opened.getStringExtra("ClientID"));

    // The bar's search item asks HomeActivity, made searchable, for the system search.
    assertEquals(R.xml.searchable, home.getPackageManager().getActivityInfo(home.getComponentName(),
        PackageManager.GET_META_DATA).metaData.getInt("android.app.searchable"));
    assertTrue(home.bottomAppBar.getMenu().performIdentifierAction(R.id.action_search, 0));
    // Activity's private mSearchManager, read by reflection, must be non-null once the search item
    // has been handled.
    Field searchManager = Activity.class.getDeclaredField("mSearchManager");
    searchManager.setAccessible(true);
    assertNotNull(searchManager.get(home));
    // Leaving the app and coming back keeps the one search.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    // After pause and resume exactly one back-stack entry remains, so the search fragment was not
    // added a second time.
    assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
  }

  @Test
  public void noMatchShowsTheNotFoundViewAndAnEmptyQueryTheMessage() throws Exception {
    SearchFragment fragment = search("zed");
    until(() -> fragment.clNotFound.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, fragment.clFound.getVisibility());

    // An empty query builds a new activity too, and it answers with a toast.
    search("");
    assertEquals("No people found", ShadowToast.getTextOfLatestToast());
  }
}
