package b.g.d.i0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stub for Firebase Storage's StorageTaskScheduler under its shrunk name: its background threads. */
public final class c0 {
  private c0() {
  }

  /** sInstance */
  public static final c0 a_4 = new c0();
  /** the command pool */
  public static final Executor c = Executors.newCachedThreadPool(work -> {
    Thread thread = new Thread(work, "storage");
    thread.setDaemon(true);
    return thread;
  });
}
