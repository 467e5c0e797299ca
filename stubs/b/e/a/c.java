package b.e.a;

/** Stub for GeoFire's GeoLocation under its shrunk name: a latitude and a longitude. */
public final class c {
  public final double latitude;
  public final double longitude;

  public c(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
