package b.g.d.q;

/** Stub for Firebase Realtime Database's ValueEventListener under its shrunk name. */
public interface t_2 {
  void onDataChange(b_2 snapshot);

  void onCancelled(c error);
}
