package com.google.firebase.iid;

/** Stand-in for Firebase Instance ID's InstanceIdResult, which is not served. */
public interface InstanceIdResult {
  String getToken();
}
