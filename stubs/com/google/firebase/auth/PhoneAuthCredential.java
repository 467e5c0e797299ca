package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthCredential: a verified phone number. */
public class PhoneAuthCredential {
  final String phoneNumber;

  PhoneAuthCredential(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
