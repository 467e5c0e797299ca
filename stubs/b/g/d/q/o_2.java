package b.g.d.q;

import java.util.Collections;
import java.util.Map;

/** Stub for Firebase Realtime Database's ServerValue under its shrunk name. */
public final class o_2 {
  private o_2() {
  }

  /** TIMESTAMP */
  public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");
}
