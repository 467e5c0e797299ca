package b.g.d.w;

/** Stub for Firestore's EventListener under its shrunk name (the shrunk code never calls it). */
public interface g_2<T> {
  void onEvent(T value, Exception error);
}
