package b.g.d.w;

/** Stub for Firestore's QueryDocumentSnapshot under its shrunk name; not served. */
public class w {
  /** toObject */
  public <T> T g(Class<T> type) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** get(field, type) */
  public <T> T c(String field, Class<T> type) {
    throw new UnsupportedOperationException("not written yet");
  }
}
