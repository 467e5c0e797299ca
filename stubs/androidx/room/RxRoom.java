package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Stand-in for room-rxjava2's RxRoom, which is not served at Room 2.2: only createSingle, which
 * runs the query once per subscription and fails with what the query throws.
 */
public final class RxRoom {
  private RxRoom() {
  }

  public static <T> Single<T> createSingle(Callable<T> callable) {
    return Single.fromCallable(callable);
  }
}
