/*
 * Reports to its listeners each key under the GeoFire path stored within h metres of the centre,
 * then readiness; the path is read when the first listener is added.
 */
package b.e.a;

import b.g.d.q.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for GeoFire's GeoQuery under its shrunk name: keys within a great-circle radius of a centre. */
public class d {
  private static final double EARTH_RADIUS_METRES = 6371008.8;

  final b_2 geoFire;
  final c center;
  /** the listeners */
  public final Set<a> c = new HashSet<>();
  /** the radius in metres */
  public double h;
  private final Map<String, Boolean> inQuery = new HashMap<>();
  private boolean set;

  /** GeoQuery(geoFire, center, radius in kilometres) */
  public d(b_2 geoFire, c center, double radius) {
    this.geoFire = geoFire;
    this.center = center;
    this.h = radius * 1000;
  }

  /** reset */
  public synchronized void e() {
    inQuery.clear();
    set = false;
  }

  /** setupQueries */
  public synchronized void f() {
    set = true;
    geoFire.databaseReference.b(new t_2() {
      @Override
      public void onDataChange(b.g.d.q.b_2 snapshot) {
        synchronized (d.this) {
          for (b.g.d.q.b_2 child : snapshot.c()) {
            Double latitude = child.a("l/0").f(Double.class);
            Double longitude = child.a("l/1").f(Double.class);
            if (latitude == null || longitude == null) {
              continue;
            }
            String key = child.b_4.r();
            boolean inside = distance(latitude, longitude) <= h;
            Boolean wasInside = inQuery.put(key, inside);
            for (a listener : new ArrayList<>(c)) {
              // Unlike GeoFire, this stub never calls onKeyExited or onKeyMoved.
              if (inside && !Boolean.TRUE.equals(wasInside)) {
                listener.listener.onKeyEntered(key, new c(latitude, longitude));
              }
            }
          }
          for (a listener : new ArrayList<>(c)) {
            listener.listener.onGeoQueryReady();
          }
        }
      }

      @Override
      public void onCancelled(b.g.d.q.c error) {
      }
    });
  }

  /** addGeoQueryDataEventListener */
  public synchronized void a(a listener) {
    c.add(listener);
    if (!set) {
      f();
    }
  }

  /** Haversine distance from the centre, in metres. */
  private double distance(double latitude, double longitude) {
    double dLat = Math.toRadians(latitude - center.latitude);
    double dLng = Math.toRadians(longitude - center.longitude);
    double x = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(center.latitude))
        * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * EARTH_RADIUS_METRES * Math.atan2(Math.sqrt(x), Math.sqrt(1 - x));
  }
}
