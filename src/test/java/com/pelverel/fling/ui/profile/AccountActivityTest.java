/*
 * Tests the account screen for a signed-in male user whose stored profile starts with an about
 * text and a job title. setUp waits until the about field shows that text, so each test starts
 * with the profile loaded. The first test covers edit mode. Fields stay disabled until the edit
 * button is pressed, and each field opens its own dialog: OK keeps the typed text and Cancel keeps
 * the old one. Save then writes to the database and to server keys, leaving other keys alone. The
 * second test covers a photo change with request code 57, gated by the face check.
 */
package com.pelverel.fling.ui.profile;

import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.ui.photo.PhotoFlow.pickAndCrop;
import static com.pelverel.fling.ui.photo.PhotoFlow.server;
import static com.pelverel.fling.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.photo.PhotoFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private FlingoDatabase db;
  private String me;
  private AccountActivity activity;

  @Before
  public void setUp() throws Exception {
    db = freshDatabase();
    MyProfile mine = new MyProfile();
    mine.setAboutMe("Old about");
    mine.setJobTitle("Baker");
    me = PhotoFlow.signIn(db, mine);
    activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
    until(() -> "Old about".equals(activity.binding.tEdAbout.getText().toString()));
  }

  @After
  public void tearDown() throws Exception {
    b.g.d.f0.b.f.c.testFaceCount = -1;
    forgetDatabase();
  }

  /** Opens the field's dialog; types text when given, then presses button. */
  private void edit(EditText field, String text, int button) {
    field.performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.editText)).setText(text);
    // Idling the main looper runs what the button posted, so the field shows the outcome before
    // the next step.
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void editsSavesAndCancelsFields() throws Exception {
    assertEquals("Baker", activity.binding.tEdJobTitle.getText().toString());
    assertFalse(activity.binding.tEdAbout.isEnabled());
    // Seeding h with 3 lets the test check that saving leaves a key it did not edit unchanged.
    PhotoFlow.write("users/Male/maxPush/h", 3L);

    activity.binding.fabEdit.performClick();
    assertTrue(activity.binding.tEdAbout.isEnabled());
    edit(activity.binding.tEdAbout, "New about", DialogInterface.BUTTON_POSITIVE);
    // Cancel drops the typed "Chef", and the field keeps "Baker".
    edit(activity.binding.tEdJobTitle, "Chef", DialogInterface.BUTTON_NEGATIVE);
    // The height dialog is cancelled without a choice; the stored profile had no height, so the
    // field stays empty.
    activity.binding.tEdHeight.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("", activity.binding.tEdHeight.getText().toString());
    activity.binding.tEdReligion.performClick();
    ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // Position 1 of the religion list is the entry the later check expects to read "Christian".
    list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("New about", activity.binding.tEdAbout.getText().toString());
    assertEquals("Baker", activity.binding.tEdJobTitle.getText().toString());
    assertEquals("Christian", activity.binding.tEdReligion.getText().toString());

    // Leaving edit mode happens at once, while the database row and the server writes arrive
    // later.
    activity.binding.fabSave.performClick();
    assertFalse(activity.binding.tEdAbout.isEnabled());
    MyProfile saved = await(db.getMyProfileInfoDao().getCurrentUser(me), p -> "New about".equals(p.getAboutMe()));
    assertEquals("Baker", saved.getJobTitle());
    assertEquals("Christian", saved.getReligion());
    // On the server, key o holds the about text and s the religion.
    assertEquals("New about", server("users/Male/maxPush/o"));
    assertEquals("Christian", server("users/Male/maxPush/s"));
    assertEquals(3L, server("users/Male/maxPush/h"));
  }

  @Test
  public void changesThePhotoOnlyWhenItShowsAFace() throws Exception {
    // With the face flag on and testFaceCount 0 the picked photo is refused, and the url key stays
    // unset.
    PhotoFlow.faceCheck(true);
    b.g.d.f0.b.f.c.testFaceCount = 0;
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    activity.binding.profileImage.ivImagePicker.performClick();
    pickAndCrop(activity, 57, PhotoFlow.photo("a.png", 300, 200));
    until(() -> app.getString(R.string.no_face_detected).equals(ShadowToast.getTextOfLatestToast()));
    assertNull(server("users/Male/maxPush/c"));

    // With testFaceCount 1 the same photo, picked this time from the profile image, is stored on
    // the server and in the profile row.
    b.g.d.f0.b.f.c.testFaceCount = 1;
    activity.binding.profileImage.ivProfile.performClick();
    pickAndCrop(activity, 57, PhotoFlow.photo("a.png", 300, 200));
    until(() -> server("users/Male/maxPush/c") != null);
    String url = (String) server("users/Male/maxPush/c");
    await(db.getMyProfileInfoDao().getCurrentUser(me), p -> url.equals(p.getDatingUserProfileUrl()));
  }
}
