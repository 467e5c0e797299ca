package com.google.firebase.remoteconfig;

import b.g.d.h0.g_2;

/** Stand-in for Firebase's FirebaseRemoteConfig, which is not served; its one instance is g_2. */
public class FirebaseRemoteConfig {
  protected FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return g_2.c();
  }

  public boolean getBoolean(String key) {
    throw new UnsupportedOperationException("not written yet");
  }
}
