package b.g.d.f0.b.f;

/** Stand-in for Firebase ML Kit's FirebaseVisionFace under its shrunk name: one found face, a type only. */
public class a {
}
