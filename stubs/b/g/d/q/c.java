package b.g.d.q;

/** Stub for Firebase Realtime Database's DatabaseError under its shrunk name; not served. */
public final class c {
}
