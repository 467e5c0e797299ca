package b.g.d.f0.b;

import b.g.d.f0.b.f.c;
import b.g.d.f0.b.f.d;

/** Stand-in for Firebase ML Kit's FirebaseVision under its shrunk name: hands out face detectors. */
public class a {
  private static final a INSTANCE = new a();

  /** getInstance */
  public static a a() {
    return INSTANCE;
  }

  /** getVisionFaceDetector(options) */
  public c b(d options) {
    return new c();
  }
}
