package b.g.d.w;

import b.g.a.c.q.k0;

/** Stub for Firestore's DocumentReference under its shrunk name; not served. */
public class e_2 {
  /** collection */
  public b_2 a(String path) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getId */
  public String b() {
    throw new UnsupportedOperationException("not written yet");
  }

  public k0<Void> set(Object data) {
    throw new UnsupportedOperationException("not written yet");
  }
}
