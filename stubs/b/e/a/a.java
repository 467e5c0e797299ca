package b.e.a;

/** Stub for GeoFire's EventListenerBridge under its shrunk name: holds the listener it adapts. */
public final class a {
  final h_2 listener;

  public a(h_2 listener) {
    this.listener = listener;
  }
}
