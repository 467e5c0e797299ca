package b.g.d.q;

import b.g.a.c.q.h_2;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;

/** Stub for Firebase Realtime Database's DatabaseReference under its shrunk name; not served. */
public class d extends n_2 {
  d(Repo repo, String path) {
    super(repo, path);
  }

  /** child */
  public d q(String path) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** push */
  public d s() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getKey */
  public String r() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** removeValue */
  public h_2<Void> t() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** setValue */
  public h_2<Void> u(Object value) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** setValueInternal(value, priority, completion listener): setValue when both are null. */
  public void v(Object value, Node priority, Object onComplete) {
    throw new UnsupportedOperationException("not written yet");
  }
}
