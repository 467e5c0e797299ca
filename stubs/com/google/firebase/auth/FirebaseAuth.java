package com.google.firebase.auth;

import b.g.d.n.f_2;

/** Stand-in for Firebase's FirebaseAuth, which is not served. */
public class FirebaseAuth {
  public static FirebaseAuth getInstance() {
    throw new UnsupportedOperationException("not written yet");
  }

  public f_2 getCurrentUser() {
    throw new UnsupportedOperationException("not written yet");
  }
}
