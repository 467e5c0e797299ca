package b.g.d.q.x.b1;

/** Stand-in for Firebase Realtime Database's Validation under its shrunk name. */
public final class p_2 {
  private p_2() {
  }

  /** validateWritablePath: .info paths are read-only. */
  public static void e(String path) {
    if (path.startsWith(".info")) {
      throw new IllegalArgumentException("Invalid write location: " + path);
    }
  }
}
