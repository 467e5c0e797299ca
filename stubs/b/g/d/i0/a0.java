package b.g.d.i0;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.OnProgressListener;

import java.util.concurrent.Executor;

/** Stub for Firebase Storage's StorageTask under its shrunk name; not served. */
public abstract class a0 {
  /** the failure listeners */
  public final Listeners<OnFailureListener> e = new Listeners<>();
  /** the progress listeners */
  public final Listeners<OnProgressListener<? super h0.b_2>> h = new Listeners<>();

  /** addOnSuccessListener */
  public a0 x(OnSuccessListener<? super h0.b_2> listener) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** Firebase Storage's TaskListenerImpl: the listeners of one kind. */
  public static final class Listeners<L> {
    /** addListener(activity, executor, listener) */
    public void a(Activity activity, Executor executor, L listener) {
      throw new UnsupportedOperationException("not written yet");
    }
  }
}
