package b.g.d.w;

import b.g.a.c.q.k0;

import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** Stub for Firestore's DocumentReference under its shrunk name: a document's path. */
public class e_2 {
  private final k_2 firestore;
  private final String path;

  e_2(k_2 firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  /** collection */
  public b_2 a(String path) {
    return new b_2(firestore, this.path + "/" + path);
  }

  /** getId */
  public String b() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** set(map): replaces the document. */
  public k0<Void> set(Object data) {
    firestore.write(path, (Map<?, ?>) data);
    return new k0<>(Tasks.forResult(null));
  }
}
