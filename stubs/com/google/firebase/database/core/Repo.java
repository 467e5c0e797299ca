package com.google.firebase.database.core;

/** Stand-in for Firebase Realtime Database's internal Repo (a query's a_4), which is not served. */
public class Repo {
  /** scheduleNow */
  public void r(Runnable runnable) {
    throw new UnsupportedOperationException("not written yet");
  }
}
