package b.g.d.w;

/** Stub for Firestore's FirebaseFirestore under its shrunk name; not served. */
public class k_2 {
  public static k_2 getInstance() {
    throw new UnsupportedOperationException("not written yet");
  }

  public b_2 collection(String path) {
    throw new UnsupportedOperationException("not written yet");
  }
}
