package b.g.a.d;

import com.google.android.gms.common.internal.Preconditions;

/** Stub for Play services' Preconditions under its shrunk name: hands on to the real class. */
public final class a {
  private a() {
  }

  /** checkNotNull(reference, message) */
  public static <T> T D(T reference, Object message) {
    return Preconditions.checkNotNull(reference, message);
  }
}
