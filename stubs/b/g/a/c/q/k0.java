package b.g.a.c.q;

import com.google.android.gms.tasks.Task;

/** Stub for Play services' task implementation (zzu) under its shrunk name: a wrapped real Task. */
public class k0<T> extends h_2<T> {
  public k0(Task<T> task) {
    super(task);
  }
}
