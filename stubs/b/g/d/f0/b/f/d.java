package b.g.d.f0.b.f;

/** Stub for ML Kit's FirebaseVisionFaceDetectorOptions under its shrunk name. */
public class d {
  /** in the order of its private constructor; which mode is which is not pinned */
  final int a;
  final int b;
  final int c;
  final int d;
  final boolean e;
  final float f;

  /** The last argument is the compiler's synthetic one. */
  public d(int a, int b, int c, int d, boolean e, float f, Object unused) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
