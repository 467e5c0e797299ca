package b.g.d.w;

/** Stub for Firestore's CollectionReference under its shrunk name: a query of all its documents. */
public class b_2 extends v {
  b_2(k_2 firestore, String path) {
    super(firestore, path);
  }

  /** document */
  public e_2 f(String path) {
    return new e_2(firestore, collection + "/" + path);
  }
}
