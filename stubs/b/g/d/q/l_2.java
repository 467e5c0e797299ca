package b.g.d.q;

import com.google.firebase.database.snapshot.Node;

/** Stand-in for Firebase Realtime Database's MutableData under its shrunk name: the value a transaction works on. */
public class l_2 {
  private Object value;

  l_2(Object value) {
    this.value = value;
  }

  /** getNode */
  public Node a() {
    Object now = value;
    return () -> now;
  }

  /** setValue */
  public void b(Object value) {
    this.value = b.g.d.q.x.b1.q.a.convertToPlainJavaTypes(value);
  }
}
