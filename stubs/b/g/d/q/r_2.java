package b.g.d.q;

/** Stub for Firebase Realtime Database's Transaction.Handler under its shrunk name. */
public interface r_2 {
  s_2 doTransaction(l_2 currentData);

  void onComplete(c error, boolean committed, b_2 currentData);
}
