package m.d;

import io.reactivex.Maybe;

/** Stub for io.reactivex.Maybe under its shrunk name: hands on to the real class. */
public abstract class h_2<T> extends Maybe<T> {
}
