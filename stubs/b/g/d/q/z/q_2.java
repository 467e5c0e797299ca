package b.g.d.q.z;

import com.google.firebase.database.snapshot.Node;

/** Stub for Firebase Realtime Database's PriorityUtilities under its shrunk name; not served. */
public final class q_2 {
  private q_2() {
  }

  /** parsePriority(path, value) */
  public static Node b(String path, Object value) {
    throw new UnsupportedOperationException("not written yet");
  }
}
