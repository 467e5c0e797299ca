package com.google.firebase.auth;

import b.g.d.n.f_2;

/** Stand-in for Firebase Auth's AuthResult: the user a sign-in gave. */
public interface AuthResult {
  f_2 getUser();
}
