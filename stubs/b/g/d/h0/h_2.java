package b.g.d.h0;

/** Stub for Firebase's FirebaseRemoteConfigSettings under its shrunk name. */
public class h_2 {
  final long minimumFetchIntervalInSeconds;

  /** Builder.build(); the second argument is the compiler's synthetic one. */
  public h_2(b_2 builder, Object unused) {
    this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  /** FirebaseRemoteConfigSettings.Builder */
  public static class b_2 {
    /** 12 hours unless set, as in the library */
    long minimumFetchIntervalInSeconds = 43200L;

    /** setMinimumFetchIntervalInSeconds */
    public b_2 a(long seconds) {
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }
  }
}
