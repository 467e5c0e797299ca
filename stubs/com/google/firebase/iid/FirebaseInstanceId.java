package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Stand-in for Firebase's FirebaseInstanceId, which is not served: one token per install, kept in the app's preferences. */
public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized Task<InstanceIdResult> getInstanceId() {
    SharedPreferences preferences = b.g.d.h_2.a().getSharedPreferences("firebase_instance_id", 0);
    String token = preferences.getString("token", null);
    if (token == null) {
      // The token is a random UUID made here, where Firebase gets its token from its servers.
      token = UUID.randomUUID().toString();
      preferences.edit().putString("token", token).apply();
    }
    String result = token;
    return Tasks.<InstanceIdResult>forResult(() -> result);
  }
}
