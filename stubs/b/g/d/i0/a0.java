package b.g.d.i0;

import android.app.Activity;

import b.g.a.c.q.j_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.OnProgressListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stub for Firebase Storage's StorageTask under its shrunk name: the listeners of a task, called
 * on their executor (the main looper unless given); success and failure also reach listeners
 * added after the end.
 */
public abstract class a0 {
  /** the failure listeners */
  public final Listeners<OnFailureListener> e = new Listeners<>(true);
  /** the progress listeners */
  public final Listeners<OnProgressListener<? super h0.b_2>> h = new Listeners<>(false);
  private final Listeners<OnSuccessListener<? super h0.b_2>> successes = new Listeners<>(true);

  /** addOnSuccessListener */
  public a0 x(OnSuccessListener<? super h0.b_2> listener) {
    successes.a(null, null, listener);
    return this;
  }

  void progress(h0.b_2 snapshot) {
    h.fire(listener -> listener.onProgress(snapshot));
  }

  void succeed(h0.b_2 snapshot) {
    successes.fire(listener -> listener.onSuccess(snapshot));
  }

  void fail(Exception exception) {
    e.fire(listener -> listener.onFailure(exception));
  }

  /** Firebase Storage's TaskListenerImpl: the listeners of one kind. */
  public static final class Listeners<L> {
    private final boolean ends;
    private final List<Map.Entry<L, Executor>> listeners = new ArrayList<>();
    private Consumer<L> end;

    Listeners(boolean ends) {
      this.ends = ends;
    }

    /** addListener(activity, executor, listener) */
    public synchronized void a(Activity activity, Executor executor, L listener) {
      Executor target = executor != null ? executor : j_2.a;
      if (end != null) {
        Consumer<L> event = end;
        target.execute(() -> event.accept(listener));
      } else {
        listeners.add(new AbstractMap.SimpleEntry<>(listener, target));
      }
    }

    synchronized void fire(Consumer<L> event) {
      for (Map.Entry<L, Executor> entry : listeners) {
        entry.getValue().execute(() -> event.accept(entry.getKey()));
      }
      if (ends) {
        end = event;
        listeners.clear();
      }
    }
  }
}
