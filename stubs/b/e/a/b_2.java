package b.e.a;

import b.g.d.q.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.logging.Logger;

/** Stand-in for GeoFire under its shrunk name: locations stored under a database path as "l": [latitude, longitude]. */
public class b_2 {
  /** LOGGER */
  public static final Logger a = Logger.getLogger("GeoFire");

  final d databaseReference;

  public b_2(d databaseReference) {
    this.databaseReference = databaseReference;
  }

  /** setLocation(key, location, listener): the listener hears when the write is done, with an error if it failed. */
  public void b(String key, c location, CompletionListener listener) {
    databaseReference.q(key).u(Collections.singletonMap("l", Arrays.asList(location.latitude, location.longitude)))
        .d(task -> listener.onComplete(key, task.u() ? null : new b.g.d.q.c()));
  }

  /** GeoFire.CompletionListener */
  public interface CompletionListener {
    void onComplete(String key, b.g.d.q.c error);
  }
}
