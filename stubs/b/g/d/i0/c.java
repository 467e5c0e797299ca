package b.g.d.i0;

import android.net.Uri;

/** Stub for Firebase Storage's FirebaseStorage under its shrunk name; not served. */
public class c {
  /** the bucket name */
  public final String c;

  c(String bucket) {
    this.c = bucket;
  }

  /** getInstance */
  public static c b() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getReference(Uri) */
  public i_2 d(Uri uri) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getReferenceFromUrl */
  public i_2 e(String url) {
    throw new UnsupportedOperationException("not written yet");
  }
}
