package b.g.d;

import android.content.Context;

import b.g.d.w.k_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for FirebaseApp under its shrunk name: the running application the stand-ins work in. */
public final class h_2 {
  private h_2() {
  }

  /** getApplicationContext: the application of this process, as Firebase's init provider finds it. */
  public static Context a() {
    try {
      return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No application is running", e);
    }
  }

  /** clearInstancesForTest: forgets the sign-ins, Firestore documents, config values and events. */
  public static void clearInstancesForTest() {
    FirebaseAuth.getInstance().clear();
    k_2.getInstance().clear();
    FirebaseRemoteConfig.getInstance().clear();
    FirebaseAnalytics.getInstance(a()).clear();
  }
}
