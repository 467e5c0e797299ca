package m.d.z;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/** Stub for io.reactivex.schedulers.Schedulers under its shrunk name: b hands on to io(). */
public final class a {
  private a() {
  }

  /** IO: each call goes to the current Schedulers.io() */
  public static final m.d.n_2 b = new m.d.n_2() {
    @Override
    public Worker createWorker() {
      return Schedulers.io().createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      return Schedulers.io().scheduleDirect(run, delay, unit);
    }

    @Override
    public long now(TimeUnit unit) {
      return Schedulers.io().now(unit);
    }
  };
}
