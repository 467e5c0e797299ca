package b.g.d.s;

/** Stub for Firebase's PendingDynamicLinkData under its shrunk name: holds the link data. */
public class c {
  /** the link data */
  public final b.g.d.s.d.a a;

  public c(b.g.d.s.d.a a) {
    this.a = a;
  }
}
