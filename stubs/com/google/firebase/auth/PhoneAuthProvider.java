package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Auth's PhoneAuthProvider: no SMS is sent here, so a number in the
 * international form (+ and 7 to 15 digits) is verified at once, as Firebase's instant
 * verification does; any other number fails with Firebase's message.
 */
public class PhoneAuthProvider {
  private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

  public static PhoneAuthProvider getInstance() {
    return INSTANCE;
  }

  public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
      OnVerificationStateChangedCallbacks callbacks) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (phoneNumber != null && phoneNumber.matches("\\+[0-9]{7,15}")) {
        callbacks.onVerificationCompleted(new PhoneAuthCredential(phoneNumber));
      } else {
        callbacks.onVerificationFailed(new FirebaseException("The format of the phone number provided is incorrect."));
      }
    });
  }

  /** The events of a phone number's verification. */
  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException exception);
  }
}
