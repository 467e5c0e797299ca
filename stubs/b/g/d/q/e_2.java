package b.g.d.q;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.snapshot.IndexedNode;

/** Stand-in for the Runnable of Firebase Realtime Database's runTransaction under its shrunk name: one pass, under the database's lock. */
public final class e_2 implements Runnable {
  final d ref;
  final r_2 handler;
  final boolean fireLocalEvents;

  public e_2(d ref, r_2 handler, boolean fireLocalEvents) {
    this.ref = ref;
    this.handler = handler;
    this.fireLocalEvents = fireLocalEvents;
  }

  @Override
  public void run() {
    Object after;
    s_2 result;
    synchronized (ref.a_4) {
      result = handler.doTransaction(new l_2(ref.a_4.read(ref.b_4)));
      if (result.success) {
        ref.u(result.data.getValue());
      }
      after = ref.a_4.read(ref.b_4);
    }
    b_2 snapshot = new b_2(ref, new IndexedNode(() -> after));
    new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(null, result.success, snapshot));
  }
}
