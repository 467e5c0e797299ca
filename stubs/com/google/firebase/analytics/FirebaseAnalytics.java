package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Firebase's FirebaseAnalytics, which is not served: records the logged events in memory. */
public final class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private final List<String> events = new ArrayList<>();

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public synchronized void logEvent(String name, Bundle params) {
    events.add(name);
  }

  /** The names of the logged events, oldest first. */
  public synchronized List<String> getEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  /** Forgets the events (b.g.d.h_2.clearInstancesForTest). */
  public synchronized void clear() {
    events.clear();
  }
}
