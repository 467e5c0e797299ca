package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings, which is not served. */
public class FirebaseRemoteConfigSettings {
  final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    /** 12 hours unless set, as in the library */
    long minimumFetchIntervalInSeconds = 43200L;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
