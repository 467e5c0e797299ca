package b.g.d.w.e0;

/** Stub for Firestore's EventManager under its shrunk name: only its ListenOptions is used. */
public final class i_2 {
  private i_2() {
  }

  /** EventManager.ListenOptions */
  public static final class a {
    /** includeDocumentMetadataChanges */
    public boolean a;
    /** includeQueryMetadataChanges */
    public boolean b;
    /** waitForSyncWhenOnline */
    public boolean c;
  }
}
