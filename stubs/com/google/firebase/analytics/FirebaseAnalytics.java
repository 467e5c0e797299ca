package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for Firebase's FirebaseAnalytics, which is not served. */
public final class FirebaseAnalytics {
  public static FirebaseAnalytics getInstance(Context context) {
    throw new UnsupportedOperationException("not written yet");
  }

  public void logEvent(String name, Bundle params) {
    throw new UnsupportedOperationException("not written yet");
  }
}
