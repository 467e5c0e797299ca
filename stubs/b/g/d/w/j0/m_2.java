package b.g.d.w.j0;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stub for Firestore's Executors under its shrunk name: Play services' main-thread executor. */
public final class m_2 {
  private m_2() {
  }

  /** DEFAULT_CALLBACK_EXECUTOR */
  public static final Executor a = TaskExecutors.MAIN_THREAD;
}
