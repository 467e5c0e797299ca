package b.g.d.q.z;

import com.google.firebase.database.snapshot.Node;

/** Stand-in for Firebase Realtime Database's PriorityUtilities under its shrunk name: a priority node. */
public final class q_2 {
  private q_2() {
  }

  /** parsePriority(path, value): the value as a node (null is no priority). */
  public static Node b(String path, Object value) {
    return () -> value;
  }
}
