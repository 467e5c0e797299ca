package b.g.d.q.x.b1;

/** Stub for Firebase Realtime Database's Validation under its shrunk name; not served. */
public final class p_2 {
  private p_2() {
  }

  /** validateWritablePath */
  public static void e(String path) {
    throw new UnsupportedOperationException("not written yet");
  }
}
