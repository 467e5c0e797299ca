package b.i.b;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

/** Stub for com.squareup.picasso.RequestCreator under its shrunk name: wraps the real one. */
public final class w {
  public final RequestCreator delegate;

  public w(RequestCreator delegate) {
    this.delegate = delegate;
  }

  /** placeholder */
  public w c(int placeholderResId) {
    delegate.placeholder(placeholderResId);
    return this;
  }

  /** into(ImageView, Callback); the callback may be null */
  public void b(ImageView target, e_2 callback) {
    delegate.into(target, callback);
  }
}
