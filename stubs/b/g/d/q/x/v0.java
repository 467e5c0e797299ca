package b.g.d.q.x;

import b.g.d.q.n_2;
import b.g.d.q.t_2;

import com.google.firebase.database.core.Repo;

/** Stub for Firebase Realtime Database's ValueEventRegistration under its shrunk name. */
public final class v0 {
  public final Repo repo;
  public final t_2 listener;
  public final n_2 spec;

  public v0(Repo repo, t_2 listener, n_2 spec) {
    this.repo = repo;
    this.listener = listener;
    this.spec = spec;
  }
}
