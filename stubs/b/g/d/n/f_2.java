package b.g.d.n;

/** Stub for Firebase Auth's FirebaseUser under its shrunk name; not served. */
public abstract class f_2 {
  /** getUid */
  public abstract String k1();
}
