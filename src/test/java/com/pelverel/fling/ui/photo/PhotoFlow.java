/*
 * Helpers shared by the Robolectric tests of the photo and profile screens. signIn resets Repo and
 * the view-model factory and registers Picasso's provider. It then creates a Firebase user and
 * stores a male profile with pushed id "maxPush" in both preferences and the Room database. server
 * and write address one server tree under the database reference's root, so tests can seed data
 * and read back what a screen wrote. photo writes real PNG files, and pickAndCrop answers the
 * gallery-then-cropper exchange; the activity must already have started the gallery pick before it
 * is called.
 */
package com.pelverel.fling.ui.photo;

import static com.pelverel.fling.TestSupport.until;
import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.shared.core.prefs.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.Repo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Shared steps of the profile and photo tests. */
public final class PhotoFlow {
  private PhotoFlow() {
  }

  /** A clean server and view models, Picasso's provider, and a signed-in male user "maxPush": his id. */
  public static String signIn(FlingoDatabase db, MyProfile mine) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Repo is reset before anything is written, so server data from an earlier test cannot show
    // through in this one.
    Repo.reset();
    forgetViewModelFactory();
    // Picasso's provider has to be registered before any screen loads an image through Picasso.
    Robolectric.setupContentProvider(PicassoProvider.class);
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    // The uid is read right after creation, so the new user counts as signed in; it becomes both
    // the profile id and the return value.
    String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    // Gender "Male" and pushed id "maxPush" match the users/Male/maxPush paths the tests read
    // back, and commit writes them before any activity starts.
    new AppPreferences(app).sharedPreferences.edit().putString(AppPreferences.KEY_MY_GENDER, "Male")
        .putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").commit();
    mine.setDatingUserID(me);
    mine.setPushedID("maxPush");
    mine.setDatingUserGender("Male");
    background(() -> db.getMyProfileInfoDao().insert(mine));
    return me;
  }

  /**
   * Returns null where nothing is stored, which tests use as "not written yet" inside until.
   */
  public static Object server(String path) {
    return Repo.SERVER.read(root() + path);
  }

  public static void write(String path, Object value) {
    Repo.SERVER.write(root() + path, value);
  }

  /**
   * The root is the database reference's b_4 plus a slash, so relative paths such as
   * "users/Male/maxPush/c" land under the tree the app writes to.
   */
  private static String root() {
    return FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().b_4 + "/";
  }

  /** face_detection_enabled, as the config server would set it. */
  @SuppressWarnings("unchecked")
  public static void faceCheck(boolean on) throws Exception {
    // Reflection puts the flag straight into the instance's values map, with no fetch; the stored
    // value is the string "true" or "false".
    Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
    values.setAccessible(true);
    ((Map<String, String>) values.get(FirebaseRemoteConfig.getInstance())).put("face_detection_enabled", "" + on);
  }


  /**
   * The blank ARGB_8888 bitmap is compressed to PNG in the cache dir; reusing a name overwrites
   * the earlier file.
   */
  public static File photo(String name, int width, int height) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Answers the gallery pick with file, then the crop with the cropper's result. */
  public static void pickAndCrop(Activity activity, int pickCode, File file) {
    // The pick's request code must equal pickCode (60 on the upload screen, 57 on the account
    // screen); the file's Uri is then returned with RESULT_OK.
    IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(pickCode, pick.requestCode);
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    // The pick result must launch the cropper; CropImageActivity is really created with that
    // intent, and its own result code and intent are fed back.
    IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
    CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
    shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
  }

  /** A crop result whose output is file. */
  public static Intent cropResult(File file) {
    // Skips the cropper: the extra holds an ActivityResult whose uri is file, and tests hand it to
    // onActivityResult with code 203.
    return new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null));
  }
}
