package b.g.d.q.x.b1.q;

/** Stub for Firebase Realtime Database's CustomClassMapper under its shrunk name; not served. */
public final class a {
  private a() {
  }

  /** convertToCustomClass: honours b.g.d.q.m_2 (@PropertyName) and b.g.d.q.g_2 (@Exclude). */
  public static <T> T b(Object value, Class<T> type) {
    throw new UnsupportedOperationException("not written yet");
  }
}
