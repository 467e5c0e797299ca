package g.q;

import androidx.lifecycle.Observer;

/** Stub for androidx.lifecycle.Observer under its shrunk name: onChanged hands on to a. */
public interface q_2<T> extends Observer<T> {
  /** onChanged */
  void a(T t);

  @Override
  default void onChanged(T t) {
    a(t);
  }
}
