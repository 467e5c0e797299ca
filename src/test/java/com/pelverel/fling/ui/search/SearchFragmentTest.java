package com.pelverel.fling.ui.search;

import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshServer;
import static com.pelverel.fling.TestSupport.startPicasso;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.pelverel.fling.R;
import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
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
    profile.setDatingUserProfileUrl("file:///" + id + ".png");
    return profile;
  }


  /** The search intent, as the system hands it to HomeActivity. */
  private SearchFragment search(String query) {
    Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
    home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return (SearchFragment) home.getSupportFragmentManager().findFragmentByTag("SearchFragment");
  }

  @Test
  public void aSearchListsTheNamesThatMatchAndATapOpensThatProfile() throws Exception {
    SearchFragment fragment = search("ann");
    until(() -> fragment.rvPostList.getChildCount() == 2);
    assertEquals("Anna, 30", ((TextView) fragment.rvPostList.getChildAt(0).findViewById(R.id.tv_found_user_name)).getText().toString());
    assertEquals("Joanne, 30", ((TextView) fragment.rvPostList.getChildAt(1).findViewById(R.id.tv_found_user_name)).getText().toString());
    assertEquals(View.GONE, fragment.clNotFound.getVisibility());

    fragment.rvPostList.getChildAt(1).performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(ClientProfileActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("u2", opened.getStringExtra("ClientID"));
  }

  @Test
  public void noMatchShowsTheNotFoundViewAndAnEmptyQueryTheMessage() throws Exception {
    SearchFragment fragment = search("zed");
    until(() -> fragment.clNotFound.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, fragment.clFound.getVisibility());

    search("");
    assertEquals("No people found", ShadowToast.getTextOfLatestToast());
  }
}
