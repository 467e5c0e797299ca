package b.g.d.s;

import android.content.Intent;

import b.g.a.c.q.h_2;

/** Stub for Firebase's FirebaseDynamicLinks under its shrunk name; not served. */
public class b_2 {
  /** getInstance */
  public static b_2 c() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getDynamicLink(intent) */
  public h_2<c> b(Intent intent) {
    throw new UnsupportedOperationException("not written yet");
  }
}
