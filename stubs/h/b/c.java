package h.b;

import android.view.View;

import butterknife.internal.Utils;

/** Stub for butterknife.internal.Utils under its shrunk name: hands on to the real class. */
public final class c {
  private c() {
  }

  /** findRequiredView */
  public static View b(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  /** castView */
  public static <T> T a(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }
}
