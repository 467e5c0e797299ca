package b.g.a.c.q;

/** Stub for Play services' OnCompleteListener under its shrunk name: given the shrunk Task. */
public interface d<T> {
  void onComplete(h_2<T> task);
}
