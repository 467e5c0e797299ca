package b.g.d.q;

/** Stub for Firebase Realtime Database's FirebaseDatabase under its shrunk name; not served. */
public class h_2 {
  /** getInstance */
  public static h_2 a() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getReference */
  public d b() {
    throw new UnsupportedOperationException("not written yet");
  }
}
