package com.google.firebase.iid;

import b.g.a.c.q.h_2;
import b.g.d.z.l_2;

/** Stand-in for Firebase's FirebaseInstanceId, which is not served. */
public class FirebaseInstanceId {
  public static FirebaseInstanceId getInstance() {
    throw new UnsupportedOperationException("not written yet");
  }

  public h_2<l_2> getInstanceId() {
    throw new UnsupportedOperationException("not written yet");
  }
}
