package b.g.d.w;

/** Stub for Firestore's CollectionReference under its shrunk name; not served. */
public class b_2 extends v {
  /** document */
  public e_2 f(String path) {
    throw new UnsupportedOperationException("not written yet");
  }
}
