package b.g.d.q;

import b.g.d.q.x.b1.q.a;

import com.google.firebase.database.snapshot.IndexedNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's DataSnapshot under its shrunk name: a copy of a value and its place. */
public class b_2 {
  /** node */
  public final IndexedNode a_4;
  /** getRef() */
  public final d b_4;

  public b_2(d ref, IndexedNode node) {
    this.b_4 = ref;
    this.a_4 = node;
  }

  /** exists */
  public boolean b() {
    return a_4.g.getValue() != null;
  }

  /** getChildren, in the order of the query that read them */
  public Iterable<b_2> c() {
    List<b_2> children = new ArrayList<>();
    Object value = a_4.g.getValue();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        Object child = entry.getValue();
        children.add(new b_2(b_4.q((String) entry.getKey()), new IndexedNode(() -> child)));
      }
    }
    return children;
  }

  /** child */
  public b_2 a(String path) {
    Object value = a_4.g.getValue();
    for (String key : path.split("/")) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    Object child = value;
    return new b_2(b_4.q(path), new IndexedNode(() -> child));
  }

  /** getValue(Class) */
  public <T> T f(Class<T> type) {
    return a.b(a_4.g.getValue(), type);
  }
}
