package com.google.firebase;

/** Stand-in for Firebase's FirebaseException: a failure with its message. */
public class FirebaseException extends Exception {
  public FirebaseException(String message) {
    super(message);
  }
}
