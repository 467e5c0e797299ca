package m.d.x.e.c;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.concurrent.Callable;

/** Stub for RxJava's internal MaybeFromCallable under its shrunk name: Maybe.fromCallable. */
public final class h_2<T> extends m.d.h_2<T> {
  private final Callable<? extends T> callable;

  public h_2(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
  protected void subscribeActual(MaybeObserver<? super T> observer) {
    Maybe.<T>fromCallable(callable).subscribe(observer);
  }
}
