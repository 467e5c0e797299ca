package b.g.d.q;

/** Stub for the Runnable of Firebase Realtime Database's runTransaction under its shrunk name. */
public final class e_2 implements Runnable {
  final d ref;
  final r_2 handler;
  final boolean fireLocalEvents;

  public e_2(d ref, r_2 handler, boolean fireLocalEvents) {
    this.ref = ref;
    this.handler = handler;
    this.fireLocalEvents = fireLocalEvents;
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException("not written yet");
  }
}
