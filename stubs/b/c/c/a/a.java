package b.c.c.a;

/** Stand-in for an unidentified clock under its shrunk name: x is the wall-clock time in ms. */
public final class a {
  private a() {
  }

  /** currentTimeMillis */
  public static long x() {
    return System.currentTimeMillis();
  }
}
