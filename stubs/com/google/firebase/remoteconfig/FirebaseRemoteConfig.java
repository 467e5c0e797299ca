package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig, which is not served: one instance. The defaults
 * come from an xml resource (defaultsMap of key and value entries); with no server, a fetch brings
 * nothing new and the defaults stay in force.
 */
public class FirebaseRemoteConfig {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig(Executors.newSingleThreadExecutor(work -> {
    Thread thread = new Thread(work, "remote-config");
    thread.setDaemon(true);
    return thread;
  }));

  /** the values by key */
  protected final Map<String, String> values = new HashMap<>();
  /** the executor of its background work */
  private final Executor executor;
  /** the settings set by setConfigSettingsAsync */
  private FirebaseRemoteConfigSettings settings;

  private FirebaseRemoteConfig(Executor executor) {
    this.executor = executor;
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** The key's value read as a boolean; false when the key has none, as in the library. */
  public synchronized boolean getBoolean(String key) {
    String value = values.get(key);
    return value != null && TRUE.matcher(value).matches();
  }

  /** Stores the settings on the background executor. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.call(executor, () -> {
      synchronized (this) {
        this.settings = settings;
      }
      return null;
    });
  }

  /** Sets the defaults of an xml resource. */
  public Task<Void> setDefaultsAsync(int resourceId) {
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
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** True when new values were activated, never here, as no server answers. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** Forgets every value (b.g.d.h_2.clearInstancesForTest). */
  public synchronized void clear() {
    values.clear();
  }
}
