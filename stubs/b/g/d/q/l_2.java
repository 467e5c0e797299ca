package b.g.d.q;

import com.google.firebase.database.snapshot.Node;

/** Stub for Firebase Realtime Database's MutableData under its shrunk name; not served. */
public class l_2 {
  /** getNode */
  public Node a() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** setValue */
  public void b(Object value) {
    throw new UnsupportedOperationException("not written yet");
  }
}
