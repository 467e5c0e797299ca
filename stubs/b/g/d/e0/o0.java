package b.g.d.e0;

import java.util.Map;

/** Stub for Firebase Messaging's RemoteMessage under its shrunk name: holds the data map. */
public final class o0 {
  private final Map<String, String> data;

  public o0(Map<String, String> data) {
    this.data = data;
  }

  /** getData */
  public Map<String, String> g1() {
    return data;
  }
}
