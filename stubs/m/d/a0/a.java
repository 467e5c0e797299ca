package m.d.a0;

/**
 * Stand-in for an RxJava subject's EMPTY subscriber array under its shrunk name (package-private
 * in RxJava, so nothing can hand on to it). Its only reader drops the reference it builds.
 */
public final class a {
  private a() {
  }

  /** EMPTY */
  public static final Object[] g = new Object[0];
}
