package b.g.d.f0.b.e;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/** Stub for Firebase ML Kit's FirebaseVisionImage under its shrunk name; not served. */
public class a {
  /** fromFilePath */
  public static a a(Context context, Uri uri) throws IOException {
    throw new UnsupportedOperationException("not written yet");
  }
}
