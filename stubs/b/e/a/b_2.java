package b.e.a;

import b.g.d.q.d;

import java.util.logging.Logger;

/** Stub for GeoFire under its shrunk name; not served. */
public class b_2 {
  /** LOGGER */
  public static final Logger a = Logger.getLogger("GeoFire");

  final d databaseReference;

  public b_2(d databaseReference) {
    this.databaseReference = databaseReference;
  }

  /** setLocation(key, location, listener) */
  public void b(String key, c location, CompletionListener listener) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** GeoFire.CompletionListener */
  public interface CompletionListener {
    void onComplete(String key, b.g.d.q.c error);
  }
}
