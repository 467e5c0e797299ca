package b.i.b;

import com.squareup.picasso.Callback;

/** Stub for com.squareup.picasso.Callback under its shrunk name: hands on to a and b. */
public interface e_2 extends Callback {
  /** onError */
  void a(Exception e);

  /** onSuccess */
  void b();

  @Override
  default void onSuccess() {
    b();
  }

  @Override
  default void onError(Exception e) {
    a(e);
  }
}
