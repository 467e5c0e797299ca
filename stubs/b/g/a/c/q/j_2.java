package b.g.a.c.q;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stub for Play services' TaskExecutors under its shrunk name: hands on to the real class. */
public final class j_2 {
  private j_2() {
  }

  /** MAIN_THREAD */
  public static final Executor a = TaskExecutors.MAIN_THREAD;
}
