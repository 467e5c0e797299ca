package b.g.d.h0;

import android.content.res.XmlResourceParser;

import b.g.a.c.q.h_2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.xmlpull.v1.XmlPullParser;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stub for Firebase's FirebaseRemoteConfig under its shrunk name: the stand-in's one instance.
 * The defaults come from an xml resource (defaultsMap of key and value entries); with no server,
 * a fetch brings nothing new and the defaults stay in force.
 */
public class g_2 extends FirebaseRemoteConfig {
  private static final g_2 INSTANCE = new g_2(Executors.newSingleThreadExecutor(work -> {
    Thread thread = new Thread(work, "remote-config");
    thread.setDaemon(true);
    return thread;
  }));

  /** the executor of its background work */
  public final Executor c;
  /** the settings set by setConfigSettingsAsync */
  b.g.d.h0.h_2 settings;

  private g_2(Executor executor) {
    this.c = executor;
  }

  /** getInstance: the same instance as FirebaseRemoteConfig.getInstance() */
  public static g_2 c() {
    return INSTANCE;
  }

  /** getBoolean */
  public boolean b(String key) {
    return getBoolean(key);
  }

  /** setDefaultsAsync(resource id) */
  public h_2<Void> d(int resourceId) {
    try (XmlResourceParser parser = b.g.d.h_2.a().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.END_TAG) {
          tag = null;
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
          synchronized (this) {
            values.put(key, parser.getText());
          }
        }
      }
      return new h_2<>(Tasks.forResult(null));
    } catch (Exception e) {
      return new h_2<>(Tasks.forException(e));
    }
  }

  /** fetchAndActivate: true when new values were activated, never here, as no server answers. */
  public h_2<Boolean> a() {
    return new h_2<>(Tasks.forResult(false));
  }
}
