package b.g.d.s.d;

/** Stub for Firebase's DynamicLinkData under its shrunk name: holds the deep link. */
public final class a {
  /** the deep link */
  public final String g;

  public a(String g) {
    this.g = g;
  }
}
