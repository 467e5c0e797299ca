package g.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stub for androidx.core.content.ContextCompat under its shrunk name: hands on to it. */
public class a extends ContextCompat {
  protected a() {
  }

  /** checkSelfPermission */
  public static int a(Context context, String permission) {
    return checkSelfPermission(context, permission);
  }
}
