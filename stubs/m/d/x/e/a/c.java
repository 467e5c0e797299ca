package m.d.x.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/** Stub for RxJava's internal CompletableFromAction under its shrunk name: fromAction. */
public final class c extends m.d.a {
  private final Action run;

  public c(Action run) {
    this.run = run;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    Completable.fromAction(run).subscribe(observer);
  }
}
