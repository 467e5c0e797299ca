package m.d;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** Stub for io.reactivex.Completable under its shrunk name: hands on to the real class. */
public abstract class a extends Completable {
  /** observeOn */
  public final a f(Scheduler scheduler) {
    return wrap(observeOn(scheduler));
  }

  /** subscribeOn */
  public final a h(Scheduler scheduler) {
    return wrap(subscribeOn(scheduler));
  }

  /** subscribe(CompletableObserver) */
  public final void a(CompletableObserver observer) {
    subscribe(observer);
  }

  /** subscribe(onComplete) */
  public final Disposable a(Action onComplete) {
    return subscribe(onComplete);
  }

  private static a wrap(final Completable source) {
    return new a() {
      @Override
      protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
      }
    };
  }
}
