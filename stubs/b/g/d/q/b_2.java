package b.g.d.q;

import com.google.firebase.database.snapshot.IndexedNode;

/** Stub for Firebase Realtime Database's DataSnapshot under its shrunk name; not served. */
public class b_2 {
  /** node */
  public final IndexedNode a_4;
  /** getRef() */
  public final d b_4;

  b_2(d ref, IndexedNode node) {
    this.b_4 = ref;
    this.a_4 = node;
  }

  /** exists */
  public boolean b() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getChildren */
  public Iterable<b_2> c() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** child */
  public b_2 a(String path) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getValue(Class) */
  public <T> T f(Class<T> type) {
    throw new UnsupportedOperationException("not written yet");
  }
}
