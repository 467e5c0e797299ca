package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's internal Node, which is not served. */
public interface Node {
  Object getValue();
}
