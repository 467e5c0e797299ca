package b.g.d.q;

import com.google.firebase.database.snapshot.Node;

/** Stand-in for Firebase Realtime Database's Transaction.Result under its shrunk name: commit or abort, and the data. */
public class s_2 {
  final boolean success;
  final Node data;

  /** Result(success, data); the third argument is the compiler's synthetic one. */
  public s_2(boolean success, Node data, Object unused) {
    this.success = success;
    this.data = data;
  }
}
