package b.g.d.f0.b;

import b.g.d.f0.b.f.c;
import b.g.d.f0.b.f.d;

/** Stub for Firebase ML Kit's FirebaseVision under its shrunk name; not served. */
public class a {
  /** getInstance */
  public static a a() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getVisionFaceDetector(options) */
  public c b(d options) {
    throw new UnsupportedOperationException("not written yet");
  }
}
