package b.g.d.n;

/** Stand-in for Firebase Auth's FirebaseUser under its shrunk name: a signed-in user and its uid. */
public class f_2 {
  private final String uid;

  public f_2(String uid) {
    this.uid = uid;
  }

  /** getUid */
  public String k1() {
    return uid;
  }
}
