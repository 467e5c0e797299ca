package t.a;

import timber.log.Timber;

/** Stub for timber.log.Timber under its shrunk name: hands on to the real class. */
public final class a {
  private a() {
  }

  /** Timber.tag: the tag of the next log call. */
  public static Timber.Tree b(String tag) {
    return Timber.tag(tag);
  }

  /** Timber.d (the shrunk name does not pin the level; debug is used). */
  public static void a(String message) {
    Timber.d(message);
  }
}
