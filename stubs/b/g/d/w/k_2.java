package b.g.d.w;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub for Firestore's FirebaseFirestore under its shrunk name: the documents in memory by path
 * (collection/document/collection/...), and the snapshot listeners that follow them.
 */
public class k_2 {
  private static final k_2 INSTANCE = new k_2();

  private final Map<String, Map<String, Object>> documents = new HashMap<>();
  private final List<Runnable> listeners = new ArrayList<>();
  private long lastServerTime;

  public static k_2 getInstance() {
    return INSTANCE;
  }

  public b_2 collection(String path) {
    return new b_2(this, path);
  }

  /** Stores a document; FieldValue.serverTimestamp() becomes the server's time, later than any before. */
  synchronized void write(String path, Map<?, ?> data) {
    lastServerTime = Math.max(System.currentTimeMillis(), lastServerTime + 1);
    Map<String, Object> stored = new HashMap<>();
    for (Map.Entry<?, ?> field : data.entrySet()) {
      Object value = field.getValue() == j_2.a ? new java.util.Date(lastServerTime) : field.getValue();
      stored.put((String) field.getKey(), value);
    }
    documents.put(path, stored);
    for (Runnable listener : new ArrayList<>(listeners)) {
      listener.run();
    }
  }

  /** The documents directly in a collection, by id. */
  synchronized Map<String, Map<String, Object>> documentsIn(String collection) {
    Map<String, Map<String, Object>> found = new HashMap<>();
    for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
      String path = document.getKey();
      int slash = path.lastIndexOf('/');
      if (slash > 0 && path.substring(0, slash).equals(collection)) {
        found.put(path.substring(slash + 1), document.getValue());
      }
    }
    return found;
  }

  synchronized void listen(Runnable listener) {
    listeners.add(listener);
    listener.run();
  }

  synchronized void unlisten(Runnable listener) {
    listeners.remove(listener);
  }

  /** Forgets every document and listener (b.g.d.h_2.clearInstancesForTest). */
  public synchronized void clear() {
    documents.clear();
    listeners.clear();
  }
}
