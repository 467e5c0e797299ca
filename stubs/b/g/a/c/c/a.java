package b.g.a.c.c;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stub for Play services' Tasks.call under its shrunk name: hands on to the real class. */
public final class a {
  private a() {
  }

  /** Tasks.call(executor, callable) */
  public static <T> Task<T> c(Executor executor, Callable<T> callable) {
    return Tasks.call(executor, callable);
  }
}
