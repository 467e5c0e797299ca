package b.g.d.h0;

import b.g.a.c.q.h_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;

/** Stub for Firebase's FirebaseRemoteConfig under its shrunk name: the stand-in's one instance. */
public class g_2 extends FirebaseRemoteConfig {
  /** the executor of its background work */
  public final Executor c;

  private g_2(Executor executor) {
    this.c = executor;
  }

  /** getInstance: the same instance as FirebaseRemoteConfig.getInstance() */
  public static g_2 c() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getBoolean */
  public boolean b(String key) {
    return getBoolean(key);
  }

  /** setDefaultsAsync(resource id) */
  public h_2<Void> d(int resourceId) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** fetchAndActivate */
  public h_2<Boolean> a() {
    throw new UnsupportedOperationException("not written yet");
  }
}
