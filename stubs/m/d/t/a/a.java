package m.d.t.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Stub for io.reactivex.android.schedulers.AndroidSchedulers under its shrunk name. */
public final class a {
  private a() {
  }

  /** mainThread */
  public static Scheduler a() {
    return AndroidSchedulers.mainThread();
  }
}
