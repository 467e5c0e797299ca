package g.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stub for androidx.core.app.ActivityCompat under its shrunk name: hands on to the real class. */
public class a extends ActivityCompat {
  protected a() {
  }

  /** requestPermissions */
  public static void c(Activity activity, String[] permissions, int requestCode) {
    requestPermissions(activity, permissions, requestCode);
  }
}
