package b.g.d.w;

import android.app.Activity;

import b.g.a.c.q.h_2;
import b.g.d.w.e0.i_2;

import java.util.concurrent.Executor;

/** Stub for Firestore's Query under its shrunk name; not served. */
public class v {
  /** Query.Direction */
  public enum a {
    ASCENDING,
    DESCENDING
  }

  /** orderBy(field, direction) */
  public v e(String field, a direction) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** limit */
  public v d(long limit) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** get */
  public h_2<x> c() {
    throw new UnsupportedOperationException("not written yet");
  }

  public v startAfter(Object... fieldValues) {
    throw new UnsupportedOperationException("not written yet");
  }

  public v endBefore(Object... fieldValues) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** addSnapshotListenerInternal(executor, options, activity, listener) */
  public q_2 a(Executor executor, i_2.a options, Activity activity, g_2<x> listener) {
    throw new UnsupportedOperationException("not written yet");
  }
}
