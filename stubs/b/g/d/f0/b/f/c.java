package b.g.d.f0.b.f;

import b.g.a.c.q.h_2;

import java.util.List;

/** Stub for ML Kit's FirebaseVisionFaceDetector; the code never names it, so c is a guess. */
public class c {
  /** detectInImage */
  public h_2<List<a>> a(b.g.d.f0.b.e.a image) {
    throw new UnsupportedOperationException("not written yet");
  }
}
