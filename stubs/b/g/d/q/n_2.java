package b.g.d.q;

import b.g.d.q.x.v0;

import com.google.firebase.database.core.Repo;

/** Stub for Firebase Realtime Database's Query under its shrunk name; not served. */
public class n_2 {
  /** repo */
  public final Repo a_4;
  /** path */
  public final String b_4;

  n_2(Repo repo, String path) {
    this.a_4 = repo;
    this.b_4 = path;
  }

  /** orderByChild */
  public n_2 j(String path) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** equalTo */
  public n_2 e(String value) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** startAt(value, key) */
  public n_2 m(double value, String key) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** endAt(value, key) */
  public n_2 c(double value, String key) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** limitToFirst */
  public n_2 h(int limit) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** limitToLast */
  public n_2 i(int limit) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** addListenerForSingleValueEvent */
  public void b(t_2 listener) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** removeEventListener */
  public void k(t_2 listener) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** addEventRegistration: with a v0 it is addValueEventListener. */
  public void a(v0 registration) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getSpec: the query itself holds its path and parameters. */
  public n_2 g() {
    return this;
  }

  /** getRef */
  public d f() {
    throw new UnsupportedOperationException("not written yet");
  }
}
