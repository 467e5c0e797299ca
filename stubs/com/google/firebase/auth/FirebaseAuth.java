package com.google.firebase.auth;

import b.g.a.c.q.h_2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseAuth, a plain sign-in in this process: accounts by e-mail and
 * password or by phone number, each with its own uid, and the signed-in user.
 */
public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  /** e-mail or phone number to {password, uid} */
  private final Map<String, String[]> accounts = new HashMap<>();
  private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public synchronized h_2<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    // Takes any e-mail and password, where Firebase rejects a malformed e-mail and a password
    // under six characters.
    if (accounts.containsKey(email)) {
      return failed("The email address is already in use by another account.");
    }
    accounts.put(email, new String[] {password, UUID.randomUUID().toString()});
    return signIn(email);
  }

  public synchronized h_2<AuthResult> signInWithEmailAndPassword(String email, String password) {
    String[] account = accounts.get(email);
    if (account == null) {
      return failed("There is no user record corresponding to this identifier. The user may have been deleted.");
    }
    if (!account[0].equals(password)) {
      return failed("The password is invalid or the user does not have a password.");
    }
    return signIn(email);
  }

  public synchronized h_2<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
    if (!accounts.containsKey(credential.phoneNumber)) {
      accounts.put(credential.phoneNumber, new String[] {null, UUID.randomUUID().toString()});
    }
    return signIn(credential.phoneNumber);
  }

  public synchronized void signOut() {
    currentUser = null;
  }

  /** Forgets every account and the sign-in (b.g.d.h_2.clearInstancesForTest). */
  public synchronized void clear() {
    accounts.clear();
    currentUser = null;
  }

  private h_2<AuthResult> signIn(String account) {
    FirebaseUser user = new FirebaseUser(accounts.get(account)[1]);
    currentUser = user;
    AuthResult result = () -> user;
    return new h_2<>(Tasks.forResult(result));
  }

  private static h_2<AuthResult> failed(String message) {
    // Every failure is a plain FirebaseException, where Firebase raises subclasses such as its
    // user-collision and invalid-credentials exceptions.
    return new h_2<>(Tasks.forException(new FirebaseException(message)));
  }
}
