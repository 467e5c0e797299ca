package com.google.firebase.remoteconfig;

import b.g.d.h0.g_2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig, which is not served; its one instance is g_2. No
 * server is reached, so the values are the defaults set from the app's resources.
 */
public class FirebaseRemoteConfig {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

  /** the values by key */
  protected final Map<String, String> values = new HashMap<>();

  protected FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return g_2.c();
  }

  /** The key's value read as a boolean; false when the key has none, as in the library. */
  public synchronized boolean getBoolean(String key) {
    String value = values.get(key);
    return value != null && TRUE.matcher(value).matches();
  }

  /** Forgets every value (b.g.d.h_2.clearInstancesForTest). */
  public synchronized void clear() {
    values.clear();
  }
}
