/*
 * Tests the photo upload screen, each starting from a fresh database, a signed-in male user and a
 * PhotoUploadActivity with storage read permission granted. An upload is a click, a gallery pick
 * with code 60 and the cropper. It is checked in four places: the server key users/Male/maxPush/c,
 * the stored profile, the file under files/v4_storage, and the upload counter in preferences.
 * Failures are checked through their toasts. tearDown restores testFaceCount and drops the
 * database so neither carries into the next test.
 */
package com.pelverel.fling.ui.photo;

import static com.pelverel.fling.TestSupport.await;
import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.ui.photo.PhotoFlow.cropResult;
import static com.pelverel.fling.ui.photo.PhotoFlow.pickAndCrop;
import static com.pelverel.fling.ui.photo.PhotoFlow.photo;
import static com.pelverel.fling.ui.photo.PhotoFlow.server;
import static com.pelverel.fling.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.R;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.home.HomeActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoUploadActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private FlingoDatabase db;
  private String me;
  private PhotoUploadActivity activity;

  @Before
  public void setUp() throws Exception {
    db = freshDatabase();
    me = PhotoFlow.signIn(db, new MyProfile());
    // Permission is granted after setup, so the first test denies it again to reach the storage
    // popup.
    activity = Robolectric.buildActivity(PhotoUploadActivity.class, PhotoUploadActivity.createIntent(app)).setup().get();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  @After
  public void tearDown() throws Exception {
    // testFaceCount is static, so the value a test set would outlive it; it goes back to -1.
    b.g.d.f0.b.f.c.testFaceCount = -1;
    forgetDatabase();
  }

  /**
   * The counter defaults to 0 when never written; the first test expects 1 after one upload and 2
   * after the next.
   */
  private int uploads() {
    return new AppPreferences(app).sharedPreferences.getInt("pref_key_image_upload_count", 0);
  }

  /**
   * A further upload starts from the edit icon; with permission granted the gallery pick starts at
   * once with code 60.
   */
  private void upload(File file) {
    activity.binding.ivEdit.performClick();
    pickAndCrop(activity, 60, file);
  }

  /** Whether HomeActivity was started since the last look. */
  private boolean startedHome() {
    boolean home = false;
    // The loop drains every start seen so far, so a second call only reports activities started
    // after the first.
    for (IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
      home |= next.intent.getComponent() != null
          && next.intent.getComponent().getClassName().equals(HomeActivity.class.getName());
    }
    return home;
  }

  @Test
  public void uploadsAPhotoAndOpensHomeAfterTheFirst() throws Exception {
    // Denied first so the image click shows the storage popup; its allow button requests the
    // permission with code 23, and the grant is delivered by hand.
    shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    activity.binding.ivProfile.performClick();
    shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btAllowStorage).performClick();
    assertEquals(23, shadowOf(activity).getLastRequestedPermission().requestCode);
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    activity.onRequestPermissionsResult(23, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
        new int[] {PackageManager.PERMISSION_GRANTED});
    pickAndCrop(activity, 60, photo("a.png", 300, 200));
    // The bar stays visible while the upload runs and turns INVISIBLE once the url is stored.
    assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());

    until(() -> server("users/Male/maxPush/c") != null);
    String url = (String) server("users/Male/maxPush/c");
    // The url is a file Uri whose path must be files/v4_storage/Male/<uid>/maxPush and non-empty,
    // so the cropped PNG was really stored there.
    File stored = new File(Uri.parse(url).getPath());
    assertEquals(new File(app.getFilesDir(), "v4_storage/Male/" + me + "/maxPush"), stored);
    assertTrue(stored.length() > 0);
    // await waits until the stored profile holds the same url as the server.
    await(db.getMyProfileInfoDao().getCurrentUser(me), mine -> url.equals(mine.getDatingUserProfileUrl()));
    assertEquals(View.INVISIBLE, activity.binding.progressBar.getVisibility());
    assertTrue(startedHome());
    assertEquals(1, uploads());

    // The second upload raises the counter to 2 but does not open HomeActivity again.
    upload(photo("b.png", 200, 200));
    until(() -> uploads() == 2);
    assertFalse(startedHome());
  }

  /**
   * setLength makes a file of the given size with no image in it.
   */
  private File blank(String name, long length) throws Exception {
    File file = new File(app.getCacheDir(), name);
    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
      out.setLength(length);
    }
    return file;
  }

  private void toast(int message) throws Exception {
    until(() -> app.getString(message).equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void refusesBadPhotosAndReportsFailures() throws Exception {
    // 7 * 1024 * 1024 + 1 = 7340033 bytes, one over 7 MiB: the screen answers with max_image_size
    // and leaves the bar invisible.
    activity.onActivityResult(203, Activity.RESULT_OK, cropResult(blank("big.jpg", 7 * 1024 * 1024 + 1)));
    toast(R.string.max_image_size);
    assertEquals(View.INVISIBLE, activity.binding.progressBar.getVisibility());

    // The storage folder cannot be made: the storage's failure message.
    File folder = new File(app.getFilesDir(), "v4_storage/Male/" + me);
    folder.getParentFile().mkdirs();
    // createNewFile returning true shows nothing stood at that path before.
    assertTrue(folder.createNewFile());
    upload(photo("a.png", 100, 100));
    until(() -> "Upload Failed .Please try again later ".equals(ShadowToast.getTextOfLatestToast()));

    // With the face flag on and testFaceCount 0 the crop is refused with no_face_detected and the
    // bar stays invisible.
    PhotoFlow.faceCheck(true);
    b.g.d.f0.b.f.c.testFaceCount = 0;
    upload(photo("a.png", 100, 100));
    toast(R.string.no_face_detected);
    assertEquals(View.INVISIBLE, activity.binding.progressBar.getVisibility());
    // The 10-byte file ends with upload_failed, and none of the attempts in this test has written
    // the url key.
    activity.onActivityResult(203, Activity.RESULT_OK, cropResult(blank("blank.jpg", 10)));
    toast(R.string.upload_failed);
    assertNull(server("users/Male/maxPush/c"));

    // An empty pushed id stops the upload with its own message.
    new AppPreferences(app).sharedPreferences.edit().putString(AppPreferences.KEY_MY_PUSHED_ID, "").commit();
    upload(photo("a.png", 100, 100));
    toast(R.string.upload_failed_pushed_id_empty);
  }

  @Test
  public void theTipsDialogListsThreeTips() throws Exception {
    // The tip fragment appears after 500 ms of main-looper time lets its transaction run.
    activity.binding.btnUpload.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    PhotoUploadTipFragment tips = (PhotoUploadTipFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(PhotoUploadTipFragment.TAG);
    RecyclerView list = tips.rvPhotoTip;
    assertEquals(3, list.getAdapter().getItemCount());
    // Laying out at 1080×6000 leaves room for every row, so all three items are bound as children.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 6000);
    assertEquals(3, list.getChildCount());
    // Each ImageButton child of the toolbar is clicked; afterwards the fragment must be gone.
    for (int i = 0; i < tips.toolbar.getChildCount(); i++) {
      if (tips.toolbar.getChildAt(i) instanceof ImageButton) {
        tips.toolbar.getChildAt(i).performClick();
      }
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(PhotoUploadTipFragment.TAG));
  }
}
