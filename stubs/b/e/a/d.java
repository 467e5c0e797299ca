package b.e.a;

import java.util.HashSet;
import java.util.Set;

/** Stub for GeoFire's GeoQuery under its shrunk name; not served. */
public class d {
  final b_2 geoFire;
  final c center;
  /** the listeners */
  public final Set<a> c = new HashSet<>();
  /** the radius in metres */
  public double h;

  /** GeoQuery(geoFire, center, radius in kilometres) */
  public d(b_2 geoFire, c center, double radius) {
    this.geoFire = geoFire;
    this.center = center;
    this.h = radius * 1000;
  }

  /** reset */
  public void e() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** setupQueries */
  public void f() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** addGeoQueryDataEventListener */
  public void a(a listener) {
    throw new UnsupportedOperationException("not written yet");
  }
}
