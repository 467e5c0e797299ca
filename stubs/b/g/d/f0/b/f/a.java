package b.g.d.f0.b.f;

/** Stub for Firebase ML Kit's FirebaseVisionFace under its shrunk name: a type only. */
public class a {
}
