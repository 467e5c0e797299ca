package b.e.a;

/** Stub for GeoFire's GeoQueryEventListener under its shrunk name. */
public interface h_2 {
  void onKeyEntered(String key, c location);

  void onKeyExited(String key);

  void onKeyMoved(String key, c location);

  void onGeoQueryReady();

  void onGeoQueryError(b.g.d.q.c error);
}
