package b.g.d.q;

import com.google.firebase.database.core.Repo;

/** Stand-in for Firebase Realtime Database's FirebaseDatabase under its shrunk name: the process's in-memory database. */
public class h_2 {
  private static final h_2 INSTANCE = new h_2();

  /** getInstance */
  public static h_2 a() {
    return INSTANCE;
  }

  /** getReference */
  public d b() {
    return new d(Repo.SERVER, "");
  }
}
