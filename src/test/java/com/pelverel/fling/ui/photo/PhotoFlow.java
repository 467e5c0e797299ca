package com.pelverel.fling.ui.photo;

import static com.pelverel.fling.TestSupport.background;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import app.shared.core.prefs.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The photo screens' shared test steps: a signed-in user with a server record, the pick and the crop. */
public final class PhotoFlow {
  private PhotoFlow() {
  }

  /** Signs in a male user with the pushed id maxPush, stores his profile and returns his id. */
  public static String signIn(FlingoDatabase db, MyProfile mine) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    String me = FirebaseAuth.getInstance().getCurrentUser().k1();
    new AppPreferences(app).sharedPreferences.edit().putString(AppPreferences.KEY_MY_GENDER, "Male")
        .putString(AppPreferences.KEY_MY_PUSHED_ID, "maxPush").commit();
    mine.setDatingUserID(me);
    mine.setPushedID("maxPush");
    mine.setDatingUserGender("Male");
    background(() -> db.getMyProfileInfoDao().insert(mine));
    return me;
  }

  /** The server's value at path (under the app's database root). */
  public static Object server(String path) {
    return com.google.firebase.database.core.Repo.SERVER.read(
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().b_4 + "/" + path);
  }

  /** The remote config value face_detection_enabled, as the server would set it. */
  @SuppressWarnings("unchecked")
  public static void faceCheck(boolean on) throws Exception {
    Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
    values.setAccessible(true);
    ((Map<String, String>) values.get(FirebaseRemoteConfig.getInstance())).put("face_detection_enabled", "" + on);
  }

  public static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      if (done.getAsBoolean()) {
        return;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  public static File photo(String name, int width, int height) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Answers the started gallery pick (pickCode) with file, then the crop it starts with the cropper's result. */
  public static void pickAndCrop(Activity activity, int pickCode, File file) {
    IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(pickCode, pick.requestCode);
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
    CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
    shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
  }

  /** Answers the crop with file as its output, as the cropper does for a picture that needs no cut. */
  public static Intent cropResult(File file) {
    return new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null));
  }
}
