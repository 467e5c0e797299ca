package b.g.a.c.q;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stub for Play services' TaskCompletionSource under its shrunk name: extends the real one. */
public class i_2<T> extends TaskCompletionSource<T> {
  /** getTask() */
  public final k0<T> a_4 = new k0<>(getTask());
}
