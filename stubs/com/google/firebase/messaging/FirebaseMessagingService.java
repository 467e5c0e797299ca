package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Firebase's FirebaseMessagingService, which is not served: a plain Service. */
public class FirebaseMessagingService extends Service {
  /** Called with each data message; does nothing unless overridden. */
  public void onMessageReceived(RemoteMessage message) {
  }

  /** Called with each new registration token; does nothing unless overridden. */
  public void onNewToken(String token) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
