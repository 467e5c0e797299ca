package b.g.d.w;

/** Stub for Firestore's ListenerRegistration under its shrunk name. */
public interface q_2 {
  void remove();
}
