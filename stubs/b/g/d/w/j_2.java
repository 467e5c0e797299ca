package b.g.d.w;

/** Stub for Firestore's FieldValue under its shrunk name. */
public class j_2 {
  private j_2() {
  }

  /** the sentinel of serverTimestamp() */
  public static final j_2 a = new j_2();
}
